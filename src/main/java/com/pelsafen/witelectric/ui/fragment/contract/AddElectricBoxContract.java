/*
 * MVP contract for the add-electric-box screen. The Presenter starts requests, most of which take
 * a JSON string body. Each request method has a View callback of matching name, and onFailure
 * carries an error message.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.PersonalBean.SaveCheckBoxBean;
import com.pelsafen.witelectric.model.SaveEBCheckBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface AddElectricBoxContract {

    interface View extends BaseContract.BaseView {
        void onGetAllBuildElectricBoxInfos(AllBuildElectricInfosBean body);

        /**
         * getSaveEbCheck and getSaveAirSwitch both return a SaveEBCheckBean, so only the separate
         * callbacks tell their results apart.
         */
        void onGetSaveEbCheckResult(SaveEBCheckBean body);

        void onGetSaveAirSwitch(SaveEBCheckBean body);

        void onSaveElectricBox(SaveCheckBoxBean body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getAllBuildElectricBoxInfos(String userId);

        void getSaveEbCheck(String json);

        void getSaveAirSwitch(String jsonBody);

        void saveElectricBox(String jsonBody);
    }
}
