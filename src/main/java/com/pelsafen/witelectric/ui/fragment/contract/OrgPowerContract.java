/*
 * MVP contract that loads the organisation's total power with no arguments and returns it in
 * onGetOrgPowerTotal, or a message in onFailure.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.OrgPowerTotalBaen;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface OrgPowerContract {

    interface View extends BaseContract.BaseView {//V层

        void onGetOrgPowerTotal(OrgPowerTotalBaen body);

        void onFailure(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {//P层

        void getOrgPowerTotal();
    }
}
