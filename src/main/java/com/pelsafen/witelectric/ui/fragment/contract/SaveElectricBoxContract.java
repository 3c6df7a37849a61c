/*
 * Declares the presenter and view pair for saving an electric box from one info string, with the
 * view receiving the save result bean or a failure message.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.PersonalBean.SaveCheckBoxBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface SaveElectricBoxContract {
    interface Presenter extends BaseContract.BasePresenter<SaveElectricBoxContract.View> {
        void saveElectricBox(String info);
    }

    interface View extends BaseContract.BaseView {
        void onSaveElectricBox(SaveCheckBoxBean saveCheckBoxBean);

        void onFailure(String msg);
    }
}
