/*
 * MVP contract for the electric box information screen. It loads the building and box tree, the
 * on-duty list and a paged box list filtered by customer name, and it saves one box setting. Each
 * result reaches its own View callback, and errors go to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.AllBuildElectricInfosBean;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.ElectricBoxInfoBean;
import com.pelsafen.witelectric.model.ElectricBoxSetBean;
import com.pelsafen.witelectric.model.OnDutyBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface ElectricBoxInfoContract {

    interface View extends BaseContract.BaseView {
        void onGetAllBuildElectricBoxInfos(AllBuildElectricInfosBean body);

        void onGetOnDutyList(CommonResponse<OnDutyBean.DataEntity> body);

        void onFailure(String message);

        /**
         * Receives the page that getElectricBoxListByOnDuty asked for; the two names do not match.
         */
        void onElectricListByDuti(CommonResponse<ElectricBoxInfoBean.DataEntity> body);

        /**
         * 保存配电箱属性
         *
         * @param body
         */
        void onSaveElectricBoxSet(ElectricBoxSetBean body);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /** The organisation's buildings, floors and boxes, for the filters. */
        void getAllBuildElectricBoxInfos(String orgid);

        /**
         * Its result arrives in onGetOnDutyList as a CommonResponse of OnDutyBean.DataEntity.
         */
        void getOnDutyList(String userId);

        /**
         * 获取属性列表
         *
         * @param userId
         * @param customerName
         * @param currentPage
         */
        void getElectricBoxListByOnDuty(String userId, String customerName, String currentPage);

        /**
         * Pairs with onSaveElectricBoxSet, which receives an ElectricBoxSetBean.
         */
        void saveElectricBoxSet(String userId, String electricBoxId);
    }
}
