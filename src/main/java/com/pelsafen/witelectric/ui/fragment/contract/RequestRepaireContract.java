/*
 * Declares the presenter and view pair for the repair request screen: the presenter takes one info
 * string, and the view receives either the resulting bean or a failure message.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.RequestRepairInfoBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface RequestRepaireContract {
    interface Presenter extends BaseContract.BasePresenter<RequestRepaireContract.View> {
        void getAddRepairInfo(String info);
    }

    interface View extends BaseContract.BaseView {
        void onGetAddRepairInfo(RequestRepairInfoBean requestRepairInfoBean);

        void onFailure(String msg);
    }
}
