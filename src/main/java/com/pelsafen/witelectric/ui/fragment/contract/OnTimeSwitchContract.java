/*
 * MVP contract for timed line switching. It lists the lines and their timed switches and deletes a
 * line's timer by user, box and line id. Results go to typed View callbacks, and errors go to
 * onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.DeleteTimeTaskBean;
import com.pelsafen.witelectric.model.OnTimeSwitchBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface OnTimeSwitchContract {

    interface View extends BaseContract.BaseView {

        /**
         * Both list callbacks receive an OnTimeSwitchBean, so the callback alone shows which
         * request answered.
         */
        void onGetOnTimeLineList(OnTimeSwitchBean body);

        void onGetLineOnTimeSwitch(OnTimeSwitchBean body);

        void onDeleteLineNumber(DeleteTimeTaskBean body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void onTimeLineList();

        void getLineOnTimeSwitch();

        /**
         * Its result arrives in onDeleteLineNumber as a DeleteTimeTaskBean.
         */
        void deleteLineNumber(String userId,String electricBoxId,String lineId);
    }
}
