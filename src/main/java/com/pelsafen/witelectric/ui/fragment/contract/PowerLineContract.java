/*
 * MVP contract for power charts. It covers hourly and monthly data, each for a whole box or for
 * one line. The line forms take an extra lineId, and each of the four requests has its own
 * callback typed by its own bean.
 */
package com.pelsafen.witelectric.ui.fragment.contract;

import com.pelsafen.witelectric.model.PersonalBean.HoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.LineHoursLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.LineMonthLuvesBean;
import com.pelsafen.witelectric.model.PersonalBean.MonthLuvesBean;
import com.pelsafen.witelectric.ui.base.BaseContract;

public interface PowerLineContract {

    interface View extends BaseContract.BaseView {

        void onGetHoursPowerLuvesData(HoursLuvesBean body);

        void onGetLineHoursPowerLuvesData(LineHoursLuvesBean body);

        void onGetMonthPowerLuvesData(MonthLuvesBean body);

        void onGetLineMonthPowerLuvesData(LineMonthLuvesBean body);

        void onFailure(String message);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {


        void getHoursPowerLuvesData(String type, String elecBoxId);

        /**
         * lineId comes first, then the same type and box id as the box-wide form;
         * getLineMonthPowerLuvesData uses the same order.
         */
        void getLineHoursPowerLuvesData(String lineId, String type, String elecBoxId);

        void getMonthPowerLuvesData(String type, String elecBoxId);

        void getLineMonthPowerLuvesData(String lineId, String type, String elecBoxId);

    }
}
