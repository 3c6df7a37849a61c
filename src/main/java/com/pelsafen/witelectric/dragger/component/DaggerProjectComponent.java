/*
 * Implements ProjectComponent by wiring a Retrofit source to presenter providers and then to
 * per-activity members injectors, once per component instance. A Builder must receive a
 * MyApplicationComponent before build(). The private constructor then runs initialize, which
 * creates the Retrofit provider first, then each presenter provider, then the injector that takes
 * it. After that, each inject overload hands the activity to its stored injector, which fills the
 * activity from the matching presenter provider. Every presenter factory shares the single
 * Retrofit provider, and OpenOrCloseActivity and SwitchSearchActivity share one presenter
 * provider.
 */
package com.pelsafen.witelectric.dragger.component;

import com.pelsafen.witelectric.MainActivity;
import com.pelsafen.witelectric.MainActivity_MembersInjector;
import com.pelsafen.witelectric.ui.WelcomeActivity;
import com.pelsafen.witelectric.ui.WelcomeActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.AddElectricBoxActivity;
import com.pelsafen.witelectric.ui.activity.AddElectricBoxActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.ChoicePositionActivity;
import com.pelsafen.witelectric.ui.activity.ChoicePositionActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.ElectricBoxInfoActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxInfoActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.ElectricBoxManageActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxManageActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.ElectricBoxOnDutyActivity;
import com.pelsafen.witelectric.ui.activity.ElectricBoxOnDutyActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.LeakElectricCheckActivity;
import com.pelsafen.witelectric.ui.activity.LeakElectricCheckActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.ModifyElectricBoxActivity;
import com.pelsafen.witelectric.ui.activity.ModifyElectricBoxActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.OnLineMonitorActivity;
import com.pelsafen.witelectric.ui.activity.OnLineMonitorActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.OpenOrCloseActivity;
import com.pelsafen.witelectric.ui.activity.OpenOrCloseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.PowerChartActivity;
import com.pelsafen.witelectric.ui.activity.PowerChartActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.PowerTotalActivity;
import com.pelsafen.witelectric.ui.activity.PowerTotalActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.RenamePswActivity;
import com.pelsafen.witelectric.ui.activity.RenamePswActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.ReportAlarmInfoActivity;
import com.pelsafen.witelectric.ui.activity.ReportAlarmInfoActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.RequestRepaireInfoActivity;
import com.pelsafen.witelectric.ui.activity.RequestRepaireInfoActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.RiskAnalysisActivity;
import com.pelsafen.witelectric.ui.activity.RiskAnalysisActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.SelectFilterActivity;
import com.pelsafen.witelectric.ui.activity.SelectFilterActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.SwitchSearchActivity;
import com.pelsafen.witelectric.ui.activity.SwitchSearchActivity_MembersInjector;
import com.pelsafen.witelectric.ui.activity.SwitchSetActivity;
import com.pelsafen.witelectric.ui.activity.SwitchSetActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.AddElectricBoxPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.AddElectricBoxPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.AnalysisPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.AnalysisPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.ElectricBoxCountPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.ElectricBoxCountPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.ElectricBoxInfoPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.ElectricBoxInfoPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.LeakElectricBoxPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.LeakElectricBoxPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.LoadFloorPicPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.LoadFloorPicPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.MainActivityPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.MainActivityPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.OnLineMonitorPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.OnLineMonitorPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.OnTimeSwitchPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.OnTimeSwitchPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.OndutyFilterPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.OndutyFilterPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.OrgPowerPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.OrgPowerPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.PowerLinePresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.PowerLinePresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.PersonalInfosPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.PersonalInfosPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.ReportAlarmPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.ReportAlarmPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.RequestRepairePresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.RequestRepairePresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.SaveElectricBoxPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.SaveElectricBoxPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.SelectInfoPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.SelectInfoPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.SwitchSetSavePresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.SwitchSetSavePresenter_Factory;
import com.pelsafen.witelectric.ui.login.LoginPresenter;
import com.pelsafen.witelectric.ui.login.LoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one Retrofit provider, nineteen presenter providers and twenty members injectors. Each is
 * assigned exactly once, inside initialize, and never reassigned, so an instance is fully wired by
 * the time its constructor returns.
 */
public final class DaggerProjectComponent implements ProjectComponent {
  /**
   * Passed to every presenter factory below. Its get() asks the parent component each time and
   * keeps no copy of the result here.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<ReportAlarmPresenter> reportAlarmPresenterProvider;

  private MembersInjector<ReportAlarmInfoActivity> reportAlarmInfoActivityMembersInjector;

  /**
   * Consumed only by selectFilterActivityMembersInjector.
   */
  private Provider<SelectInfoPresenter> selectInfoPresenterProvider;

  private MembersInjector<SelectFilterActivity> selectFilterActivityMembersInjector;

  private Provider<RequestRepairePresenter> requestRepairePresenterProvider;

  private MembersInjector<RequestRepaireInfoActivity>
      requestRepaireInfoActivityMembersInjector;

  private Provider<OnLineMonitorPresenter> onLineMonitorPresenterProvider;

  private MembersInjector<OnLineMonitorActivity> onLineMonitorActivityMembersInjector;

  /**
   * Consumed only by renamePswActivityMembersInjector, so RenamePswActivity is the one activity
   * here that is given this presenter type.
   */
  private Provider<PersonalInfosPresenter> personalInfosPresenterProvider;

  private MembersInjector<RenamePswActivity> renamePswActivityMembersInjector;

  /**
   * Consumed only by electricBoxManageActivityMembersInjector.
   */
  private Provider<ElectricBoxCountPresenter> electricBoxCountPresenterProvider;

  private MembersInjector<ElectricBoxManageActivity>
      electricBoxManageActivityMembersInjector;

  private Provider<ElectricBoxInfoPresenter> electricBoxInfoPresenterProvider;

  private MembersInjector<ElectricBoxInfoActivity> electricBoxInfoActivityMembersInjector;

  /**
   * Consumed only by electricBoxOnDutyActivityMembersInjector.
   */
  private Provider<OndutyFilterPresenter> ondutyFilterPresenterProvider;

  private MembersInjector<ElectricBoxOnDutyActivity> electricBoxOnDutyActivityMembersInjector;

  private Provider<LeakElectricBoxPresenter> leakElectricBoxPresenterProvider;

  private MembersInjector<LeakElectricCheckActivity>
      leakElectricCheckActivityMembersInjector;

  /**
   * Consumed only by choicePositionActivityMembersInjector.
   */
  private Provider<LoadFloorPicPresenter> loadFloorPicPresenterProvider;

  private MembersInjector<ChoicePositionActivity>
      choicePositionActivityMembersInjector;

  /**
   * Feeds WelcomeActivity's injector. LoginActivity is not listed here; it is injected through
   * LoginComponent.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private Provider<AddElectricBoxPresenter> addElectricBoxPresenterProvider;

  private MembersInjector<AddElectricBoxActivity> addElectricBoxActivityMembersInjector;

  /**
   * Consumed only by modifyElectricBoxActivityMembersInjector, not by the add-box injector, which
   * has a provider of its own.
   */
  private Provider<SaveElectricBoxPresenter> saveElectricBoxPresenterProvider;

  private MembersInjector<ModifyElectricBoxActivity>
      modifyElectricBoxActivityMembersInjector;

  /**
   * Consumed only by powerTotalActivityMembersInjector.
   */
  private Provider<OrgPowerPresenter> orgPowerPresenterProvider;

  private MembersInjector<PowerTotalActivity> powerTotalActivityMembersInjector;

  /**
   * Consumed only by powerChartActivityMembersInjector.
   */
  private Provider<PowerLinePresenter> powerLinePresenterProvider;

  private MembersInjector<PowerChartActivity> powerChartActivityMembersInjector;

  /**
   * The one presenter provider with two consumers: openOrCloseActivityMembersInjector and
   * switchSearchActivityMembersInjector.
   */
  private Provider<OnTimeSwitchPresenter> onTimeSwitchPresenterProvider;

  private MembersInjector<OpenOrCloseActivity> openOrCloseActivityMembersInjector;

  /**
   * Has no matching provider field of its own; it is built from onTimeSwitchPresenterProvider.
   */
  private MembersInjector<SwitchSearchActivity> switchSearchActivityMembersInjector;

  private Provider<SwitchSetSavePresenter> switchSetSavePresenterProvider;

  private MembersInjector<SwitchSetActivity> switchSetActivityMembersInjector;

  /**
   * Consumed only by riskAnalysisActivityMembersInjector.
   */
  private Provider<AnalysisPresenter> analysisPresenterProvider;

  private MembersInjector<RiskAnalysisActivity> riskAnalysisActivityMembersInjector;

  /**
   * Private, so every instance comes from Builder.build(), after the required parent component has
   * been checked.
   */
  private DaggerProjectComponent(Builder builder) {
    // Evaluated only when JVM assertions are enabled. build() always passes its own non-null
    // builder, so on the normal path this never fires.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start of the wiring sequence: call myApplicationComponent(...) on the returned builder, then
   * build(). Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of its argument field, so
   * every provider must be assigned before the factory or injector that takes it. Otherwise that
   * consumer would hold null and throw a NullPointerException on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts the parent component's getRetrofit() into a Provider, so presenter factories can
    // depend on Retrofit like any other binding.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Copied from the builder once, when this Factory is created during initialize. Setting
          // a different component on the builder later does not change an already built instance.
          private final MyApplicationComponent myApplicationComponent =
              builder.myApplicationComponent;

          @Override
          public Retrofit get() {
            // A null Retrofit from the parent fails here with a NullPointerException carrying this
            // message. That happens when a presenter is requested, not when the component is
            // built.
            return Preconditions.checkNotNull(
                myApplicationComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() gives the presenter no field injection of its own, leaving the
    // Retrofit provider as its only dependency. The factory is stored as returned, with no caching
    // wrapper around it.
    this.mainActivityPresenterProvider =
        MainActivityPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    // Must come after the assignment above. The injector receives the provider reference as it is
    // at this moment, so swapping the two statements would hand it null.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainActivityPresenterProvider);

    this.reportAlarmPresenterProvider =
        ReportAlarmPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.reportAlarmInfoActivityMembersInjector =
        ReportAlarmInfoActivity_MembersInjector.create(reportAlarmPresenterProvider);

    this.selectInfoPresenterProvider =
        SelectInfoPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.selectFilterActivityMembersInjector =
        SelectFilterActivity_MembersInjector.create(selectInfoPresenterProvider);

    this.requestRepairePresenterProvider =
        RequestRepairePresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.requestRepaireInfoActivityMembersInjector =
        RequestRepaireInfoActivity_MembersInjector.create(requestRepairePresenterProvider);

    this.onLineMonitorPresenterProvider =
        OnLineMonitorPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.onLineMonitorActivityMembersInjector =
        OnLineMonitorActivity_MembersInjector.create(onLineMonitorPresenterProvider);

    this.personalInfosPresenterProvider =
        PersonalInfosPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.renamePswActivityMembersInjector =
        RenamePswActivity_MembersInjector.create(personalInfosPresenterProvider);

    this.electricBoxCountPresenterProvider =
        ElectricBoxCountPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.electricBoxManageActivityMembersInjector =
        ElectricBoxManageActivity_MembersInjector.create(electricBoxCountPresenterProvider);

    this.electricBoxInfoPresenterProvider =
        ElectricBoxInfoPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.electricBoxInfoActivityMembersInjector =
        ElectricBoxInfoActivity_MembersInjector.create(electricBoxInfoPresenterProvider);

    this.ondutyFilterPresenterProvider =
        OndutyFilterPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.electricBoxOnDutyActivityMembersInjector =
        ElectricBoxOnDutyActivity_MembersInjector.create(ondutyFilterPresenterProvider);

    this.leakElectricBoxPresenterProvider =
        LeakElectricBoxPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.leakElectricCheckActivityMembersInjector =
        LeakElectricCheckActivity_MembersInjector.create(leakElectricBoxPresenterProvider);

    this.loadFloorPicPresenterProvider =
        LoadFloorPicPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.choicePositionActivityMembersInjector =
        ChoicePositionActivity_MembersInjector.create(loadFloorPicPresenterProvider);

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    // WelcomeActivity is wired to the login presenter through loginPresenterProvider.
    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(loginPresenterProvider);

    this.addElectricBoxPresenterProvider =
        AddElectricBoxPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.addElectricBoxActivityMembersInjector =
        AddElectricBoxActivity_MembersInjector.create(addElectricBoxPresenterProvider);

    this.saveElectricBoxPresenterProvider =
        SaveElectricBoxPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    // The modify screen takes the save-box presenter, not addElectricBoxPresenterProvider.
    this.modifyElectricBoxActivityMembersInjector =
        ModifyElectricBoxActivity_MembersInjector.create(saveElectricBoxPresenterProvider);

    this.orgPowerPresenterProvider =
        OrgPowerPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.powerTotalActivityMembersInjector =
        PowerTotalActivity_MembersInjector.create(orgPowerPresenterProvider);

    this.powerLinePresenterProvider =
        PowerLinePresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    this.powerChartActivityMembersInjector =
        PowerChartActivity_MembersInjector.create(powerLinePresenterProvider);

    this.onTimeSwitchPresenterProvider =
        OnTimeSwitchPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    // The first of two injectors built from onTimeSwitchPresenterProvider.
    this.openOrCloseActivityMembersInjector =
        OpenOrCloseActivity_MembersInjector.create(onTimeSwitchPresenterProvider);

    // Reuses onTimeSwitchPresenterProvider instead of a provider of its own, so
    // OpenOrCloseActivity and SwitchSearchActivity are injected with the same presenter type, both
    // backed by Retrofit.
    this.switchSearchActivityMembersInjector =
        SwitchSearchActivity_MembersInjector.create(onTimeSwitchPresenterProvider);

    this.switchSetSavePresenterProvider =
        SwitchSetSavePresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    // SwitchSetActivity gets its own save presenter rather than the on-time switch presenter used
    // by the two activities above.
    this.switchSetActivityMembersInjector =
        SwitchSetActivity_MembersInjector.create(switchSetSavePresenterProvider);

    this.analysisPresenterProvider =
        AnalysisPresenter_Factory.create(MembersInjectors.noOp(), getRetrofitProvider);

    // Last assignment. Once initialize returns, every field has been set, so the inject methods
    // below call their injectors without null checks.
    this.riskAnalysisActivityMembersInjector =
        RiskAnalysisActivity_MembersInjector.create(analysisPresenterProvider);
  }

  /**
   * Each inject overload only delegates to its stored injector. Call it before the activity reads
   * any injected field, since those fields are not filled until this runs.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(ReportAlarmInfoActivity reportAlarmInfoActivity) {
    reportAlarmInfoActivityMembersInjector.injectMembers(reportAlarmInfoActivity);
  }

  @Override
  public void inject(SelectFilterActivity selectFilterActivity) {
    selectFilterActivityMembersInjector.injectMembers(selectFilterActivity);
  }

  @Override
  public void inject(RequestRepaireInfoActivity requestRepaireInfoActivity) {
    requestRepaireInfoActivityMembersInjector.injectMembers(requestRepaireInfoActivity);
  }

  @Override
  public void inject(OnLineMonitorActivity onLineMonitorActivity) {
    onLineMonitorActivityMembersInjector.injectMembers(onLineMonitorActivity);
  }

  @Override
  public void inject(RenamePswActivity renamePswActivity) {
    renamePswActivityMembersInjector.injectMembers(renamePswActivity);
  }

  @Override
  public void inject(ElectricBoxManageActivity electricBoxManageActivity) {
    electricBoxManageActivityMembersInjector.injectMembers(electricBoxManageActivity);
  }

  @Override
  public void inject(ElectricBoxInfoActivity electricBoxInfoActivity) {
    electricBoxInfoActivityMembersInjector.injectMembers(electricBoxInfoActivity);
  }

  @Override
  public void inject(ElectricBoxOnDutyActivity electricBoxOnDutyActivity) {
    electricBoxOnDutyActivityMembersInjector.injectMembers(electricBoxOnDutyActivity);
  }

  @Override
  public void inject(LeakElectricCheckActivity leakElectricCheckActivity) {
    leakElectricCheckActivityMembersInjector.injectMembers(leakElectricCheckActivity);
  }

  @Override
  public void inject(ChoicePositionActivity choicePositionActivity) {
    choicePositionActivityMembersInjector.injectMembers(choicePositionActivity);
  }

  /**
   * Injects the login presenter, as wired in initialize.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  @Override
  public void inject(AddElectricBoxActivity addElectricBoxActivity) {
    addElectricBoxActivityMembersInjector.injectMembers(addElectricBoxActivity);
  }

  @Override
  public void inject(ModifyElectricBoxActivity modifyElectricBoxActivity) {
    modifyElectricBoxActivityMembersInjector.injectMembers(modifyElectricBoxActivity);
  }

  @Override
  public void inject(PowerTotalActivity powerTotalActivity) {
    powerTotalActivityMembersInjector.injectMembers(powerTotalActivity);
  }

  @Override
  public void inject(PowerChartActivity powerChartActivity) {
    powerChartActivityMembersInjector.injectMembers(powerChartActivity);
  }

  @Override
  public void inject(OpenOrCloseActivity openOrCloseActivity) {
    openOrCloseActivityMembersInjector.injectMembers(openOrCloseActivity);
  }

  /**
   * Draws from the same presenter provider as inject(OpenOrCloseActivity).
   */
  @Override
  public void inject(SwitchSearchActivity switchSearchActivity) {
    switchSearchActivityMembersInjector.injectMembers(switchSearchActivity);
  }

  @Override
  public void inject(SwitchSetActivity switchSetActivity) {
    switchSetActivityMembersInjector.injectMembers(switchSetActivity);
  }

  @Override
  public void inject(RiskAnalysisActivity riskAnalysisActivity) {
    riskAnalysisActivityMembersInjector.injectMembers(riskAnalysisActivity);
  }

  /**
   * Collects the single required dependency. A builder can be reused: each build() creates a
   * separate component with its own providers and injectors, tied to whichever
   * MyApplicationComponent was set last.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs; build() refuses to continue while it is null.
     */
    private MyApplicationComponent myApplicationComponent;

    /**
     * Private, so builders come only from DaggerProjectComponent.builder().
     */
    private Builder() {}

    /**
     * Fails fast with an IllegalStateException whose message names the missing type when the
     * setter was never called. A null argument cannot reach this point, because the setter already
     * rejects it.
     */
    public ProjectComponent build() {
      if (myApplicationComponent == null) {
        throw new IllegalStateException(MyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException and returns this for chaining. Calling it
     * twice keeps the later value.
     */
    public Builder myApplicationComponent(MyApplicationComponent myApplicationComponent) {
      this.myApplicationComponent = Preconditions.checkNotNull(myApplicationComponent);
      return this;
    }
  }
}
