/*
 * MVP contract for a paged repair or work order list filtered by type, box, line, handling way and
 * time range. The result reaches onGetRepaireOrWorkList as a CommonResponse of
 * RepairListBean.DataEntity.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.RepairListBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface RepareOrWorkListContract {

    interface View extends BaseContract.BaseView {//V层

        void onGetRepaireOrWorkList(CommonResponse<RepairListBean.DataEntity> body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * All nine arguments are strings, and endTime comes before startTime, so callers passing
         * values by position must keep that order.
         */
        void requireRepareOrWorkList(String userId, String specificType, String distributionBoxId, String lineId
        , String currentPage, String eliminateWay, String pageSize, String endTime, String startTime);
    }
}
