/*
 * MVP contract for the main activity: a version check and box info loading, each with its own
 * callback, and onFailure for errors.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.UpdateBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface MainActivityContract {

    interface View extends BaseContract.BaseView {

        void onVersionCheck(UpdateBean body);

        void onGetElectricBoxInfos(ElectricInfoBean body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getVersionCheck();

        void getElectricBoxInfos();
    }
}
