/*
 * MVP contract that looks up on-duty filter entries by name and hands the CommonResponse result to
 * the View, or a message to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.OndutyFilterBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface OnDutyFilterContract {

    interface View extends BaseContract.BaseView {

        void onGetOnDutyFilter(CommonResponse<OndutyFilterBean.DataEntity> body);

        void onFailure(String message);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getOnDutyFilter(String name);
    }
}
