/*
 * Declares the presenter and view pair for loading a selection list from one info string, with the
 * view receiving the list bean or a failure message.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.SelectInfoBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface SelectInfoContract {
    interface Presenter extends BaseContract.BasePresenter<SelectInfoContract.View> {
        void getSelectInfoList(String info);
    }

    interface View extends BaseContract.BaseView {
        void onGetSelectInfoList(SelectInfoBean selectInfoBean);

        void onFailure(String msg);
    }
}
