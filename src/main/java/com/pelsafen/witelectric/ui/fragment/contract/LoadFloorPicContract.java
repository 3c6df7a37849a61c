/*
 * MVP contract that loads a floor picture from a JSON request and returns it as a
 * LoadFloorPicBean.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.LoadFloorPicBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface LoadFloorPicContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives the result of getFloorPic; the name lacks a "G".
         */
        void onetFloorPic(LoadFloorPicBean body);
        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFloorPic(String json);
    }
}
