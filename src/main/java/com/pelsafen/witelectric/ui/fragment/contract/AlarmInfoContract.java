/*
 * MVP contract for alarm lists. getAlarmInfoList takes a changeType filter, and its result arrives
 * wrapped in a CommonResponse of DataEntity. The P variant has no changeType, and its result
 * arrives as a plain WarmingInfoBean.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.WarmingInfoBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface AlarmInfoContract {

    interface View extends BaseContract.BaseView {
        void onGetAlarmInfosDone(CommonResponse<WarmingInfoBean.DataEntity> body);

        void onGetAlarmInfosDoneP(WarmingInfoBean body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Times and paging values are all strings, so callers format page numbers and dates
         * themselves.
         */
        void getAlarmInfoList(String userId,String startTime, String endTime, String changeType, String currentPage, String pageSize);

        void getAlarmInfoListP(String userId,String startTime, String endTime, String currentPage, String pageSize);
    }
}
