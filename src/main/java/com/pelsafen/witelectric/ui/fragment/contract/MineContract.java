/*
 * Minimal MVP contract: the Presenter adds nothing to BasePresenter, and the View has only a
 * failure callback.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.ui.base.BaseContract;

public interface MineContract {

    interface View extends BaseContract.BaseView {//V层

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {//P层


    }
}
