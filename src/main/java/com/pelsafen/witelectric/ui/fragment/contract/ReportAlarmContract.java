/*
 * MVP contract that fetches one alarm's detail by id and returns it as an AlarmInfoDetailBean, or
 * a message in onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.AlarmInfoDetailBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface ReportAlarmContract {

    interface View extends BaseContract.BaseView {//V层
        void onGetReportInfoDetailResult(AlarmInfoDetailBean body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {//P层

        void getReportInfoDetail(String alarmId);
    }
}
