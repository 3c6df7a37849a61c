/*
 * Declares the activity-level component that DaggerProjectComponent implements. Each listed
 * activity has its injected fields filled with a presenter built on the Retrofit from
 * MyApplicationComponent. An activity calls its matching inject overload before using those
 * fields, and each overload takes exactly one activity type.
 */
package com.pelsafen.witelectric.dragger.component;

import com.pelsafen.witelectric.MainActivity;
import com.pelsafen.witelectric.ui.WelcomeActivity;
import com.pelsafen.witelectric.ui.activity.AddElectricBoxActivity;
import com.pelsafen.witelectric.ui.activity.ChoicePositionActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxInfoActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxManageActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxOnDutyActivity;
import com.pelsafen.witelectric.ui.activity.LeakElectricCheckActivity;
import com.pelsafen.witelectric.ui.activity.ModifyElectricBoxActivity;
import com.pelsafen.witelectric.ui.activity.OnLineMonitorActivity;
import com.pelsafen.witelectric.ui.activity.OpenOrCloseActivity;
import com.pelsafen.witelectric.ui.activity.PowerChartActivity;
import com.pelsafen.witelectric.ui.activity.PowerTotalActivity;
import com.pelsafen.witelectric.ui.activity.RenamePswActivity;
import com.pelsafen.witelectric.ui.activity.ReportAlarmInfoActivity;
import com.pelsafen.witelectric.ui.activity.RequestRepaireInfoActivity;
import com.pelsafen.witelectric.ui.activity.RiskAnalysisActivity;
import com.pelsafen.witelectric.ui.activity.SelectFilterActivity;
import com.pelsafen.witelectric.ui.activity.SwitchSearchActivity;
import com.pelsafen.witelectric.ui.activity.SwitchSetActivity;

import dagger.Component;

/**
 * The parent component is required. The builder of the implementation throws IllegalStateException
 * from build() when it was not given one.
 */
@Component(dependencies = {MyApplicationComponent.class})
public interface ProjectComponent {
    // MainActivity receives a MainActivityPresenter from its own provider in the implementation.
    void inject(MainActivity activity);

    void inject(ReportAlarmInfoActivity activity);

    void inject(SelectFilterActivity activity);

    void inject(RequestRepaireInfoActivity activity);

    void inject(OnLineMonitorActivity activity);

    void inject(RenamePswActivity activity);

    void inject(ElectricBoxManageActivity activity);

    void inject(ElectricBoxInfoActivity activity);

    void inject(ElectricBoxOnDutyActivity activity);

    void inject(LeakElectricCheckActivity activity);

    void inject(ChoicePositionActivity activity);

    // WelcomeActivity is wired to the login presenter, while LoginActivity itself belongs to
    // LoginComponent.
    void inject(WelcomeActivity activity);

    void inject(AddElectricBoxActivity activity);

    void inject(ModifyElectricBoxActivity activity);

    void inject(PowerTotalActivity activity);

    void inject(PowerChartActivity activity);

    // In the implementation, this overload and inject(SwitchSearchActivity) draw from one shared
    // presenter provider.
    void inject(OpenOrCloseActivity activity);

    void inject(SwitchSearchActivity activity);

    void inject(SwitchSetActivity activity);

    // RiskAnalysisActivity is injected with the analysis presenter.
    void inject(RiskAnalysisActivity activity);
}
