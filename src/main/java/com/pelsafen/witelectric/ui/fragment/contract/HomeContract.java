/*
 * MVP contract for the home screen, which loads a page of system messages filtered by type and
 * creation date. The result reaches onGetSysInfosDone, and errors go to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.SysInfosBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface HomeContract {

    interface View extends BaseContract.BaseView {//V层

        void onGetSysInfosDone(CommonResponse<SysInfosBean.DataEntity> body);

        void onFailure(String message);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {//P层

        /**
         * All six filters are strings; createOnFrom and createOnTo bound the creation date range.
         */
        void getSystemMessage(String userId, String messageType, String createOnFrom, String createOnTo, String currentPage, String pageSize);
    }
}
