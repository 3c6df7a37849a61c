/*
 * Declares the presenter and view pair for risk analysis: the presenter fetches by fault code, and
 * the view receives the analysis bean or a failure message.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.RiskAnalisyBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface RiskAnalysisContract {
    interface Presenter extends BaseContract.BasePresenter<RiskAnalysisContract.View> {
        void getAnalysisListInfos(String codeFault);
    }

    interface View extends BaseContract.BaseView {
        void onGetAnalysisListInfos(RiskAnalisyBean riskAnalisyBean);

        void onFailure(String msg);
    }
}
