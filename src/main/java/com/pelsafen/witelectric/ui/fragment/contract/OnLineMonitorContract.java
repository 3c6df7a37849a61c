/*
 * MVP contract for online line monitoring. It loads lines per building, the box info and the
 * building tree, switches lines on or off, checks a box's login status and reads real-time line
 * data. Each request has its own View callback, and errors go to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.LoginElectricBoxBean;
import com.pelsafen.witelectric.model.OnLineFilterLineBean;
import com.pelsafen.witelectric.model.OnLineRealTimeBean;
import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.SwitchBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface OnLineMonitorContract {

    interface View extends BaseContract.BaseView {
        void onGetOnLineMonitorLineInfo(CommonResponse<OnLineFilterLineBean.DataEntity> body);

        /**
         * Carries the same response type as onGetOnLineMonitorLineInfo, so only the callback shows
         * which request answered.
         */
        void onGetOnLineMonitorLineInfoP(CommonResponse<OnLineFilterLineBean.DataEntity> body);

        void onGetElectricBoxInfos(ElectricInfoBean body);

        void onGetAllBuildElectricBoxInfos(AllBuildElectricInfosBean body);

        void onLineOpenOrClose(SwitchBean body);

        void onLoginElectricBoxStatus(LoginElectricBoxBean body);

        void onGetRealTimeLineData(OnLineRealTimeBean body);

        void onFailure(String message);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 根据属性查所该属性下的线路
         *
         * @param custmerId
         * @param pageIndex
         * @param buildingId
         */
        void getOnLineMonitorLineInfo(String custmerId, String buildingId, String pageIndex);

        /**
         * Unlike the paged form, this takes only a building id, with no customer id or page index.
         */
        void getOnLineMonitorLineInfoP(String buildingId);

        void getElectricBoxInfos();

        void getAllBuildElectricBoxInfos(String custmerId);

        /**
         * airSwitchIds is a single string that can name several switches; operationType picks open
         * or close.
         */
        void lineOpenOrClose(String userId, String operationType, String airSwitchIds, String elecBoxId);

        /**
         * Its result arrives in onLoginElectricBoxStatus as a LoginElectricBoxBean.
         */
        void loginElectricBoxStatus(String userId, String electricBoxId);

        /**
         * Reads one line's current readings; the result reaches onGetRealTimeLineData.
         */
        void getRealTimeLineData(String userId, String electricBoxLineId);
    }
}
