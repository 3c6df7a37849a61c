/*
 * Declares the presenter and view pair for saving switch settings from one info string, with the
 * view receiving the save bean or a failure message.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.SwitchSetSaveBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface SwitchSetSaveContract {
    interface Presenter extends BaseContract.BasePresenter<SwitchSetSaveContract.View> {
        void saveSwitchSet(String info);
    }

    interface View extends BaseContract.BaseView {
        void onSaveSwitchSet(SwitchSetSaveBean switchSetSaveBean);

        void onFailure(String msg);
    }
}
