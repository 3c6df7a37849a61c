/*
 * MVP contract for the box management screen: it loads per-building air switch counts and deletes
 * a box from a JSON body. Each result has its own View callback, and errors go to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.ElectricBoxManageBean;
import com.pelsafen.witelectric.model.PersonalBean.DeleteElectricBoxBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface ElectricBoxManageContract {

    interface View extends BaseContract.BaseView {

        void onGetBuildingAirCount(CommonResponse<ElectricBoxManageBean.DataEntity> body);

        void onDeleteElectricBox(DeleteElectricBoxBean body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Takes no arguments, so this interface passes no user or building scope.
         */
        void getBuildingAirCount();

        void deleteElectricBox(String jsonBody);
    }
}
