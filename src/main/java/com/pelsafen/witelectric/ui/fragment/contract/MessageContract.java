/*
 * MVP contract for the alarm message list. It filters by building, alarm type and creation time
 * range, with paging. The result reaches onGetWarmingInfosDone as a CommonResponse of
 * WarmingInfoBean.DataEntity.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.WarmingInfoBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface MessageContract {

    interface View extends BaseContract.BaseView {
        void onGetWarmingInfosDone(CommonResponse<WarmingInfoBean.DataEntity> body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * pageIndex is a string like the other filters, and the time range is given as start then
         * end.
         */
        void getWarmingListInfos(String userId,String buildingId, String warmingType, String createStartTime, String createEndTime, String pageIndex);
    }
}
