/*
 * MVP contract for leakage checks on electric boxes. It covers line leakage lists, box info,
 * automatic checks and self checks. Each request has a View callback typed by its own bean, and
 * errors go to onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.LeakElectricBoxBean;
import com.pelsafen.witelectric.model.PersonalBean.AutoCheckBean;
import com.pelsafen.witelectric.model.PersonalBean.ElectricInfoBean;
import com.pelsafen.witelectric.model.SelfCheckBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface LeakElectricBoxContract {

    interface View extends BaseContract.BaseView {

        void onGetLineLeakList(LeakElectricBoxBean body);

        void onGetElectricBoxInfos(ElectricInfoBean body);

        void onAutoCheck(AutoCheckBean body);

        void onSelfCheck(SelfCheckBean body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getLineLeak();

        void getElectricBoxInfos();

        /**
         * All six arguments are strings; callers pass the check way, command, line, phase line and
         * digit in this exact order.
         */
        void autoCheck(String userId,String checkWay, String detectionCmd, String lineId,String phaseLine,String digit);

        /**
         * The body travels as JSON, while detectionCmd is passed separately next to it.
         */
        void selefCheck(String jsonBody,String detectionCmd);
    }
}
