/*
 * Builds the graph for the main screen's fragments from one application component. initialize()
 * wraps that component's Retrofit in a provider and passes it to a factory for each of seven
 * presenters. Each presenter provider then goes to the injector of its fragment, and each inject()
 * overload fills one fragment. The repair-or-work list and order-deal list fragments share one
 * presenter factory, which gives eight injectors for seven presenters. The builder must be given
 * the application component before build().
 */
package com.pelsafen.witelectric.dragger.component;

import com.pelsafen.witelectric.ui.fragment.AddElectricBoxFragment;
import com.pelsafen.witelectric.ui.fragment.AddElectricBoxFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.AlarmInfoFragment;
import com.pelsafen.witelectric.ui.fragment.AlarmInfoFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.FunctionFragment;
import com.pelsafen.witelectric.ui.fragment.FunctionFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.HomeFragment;
import com.pelsafen.witelectric.ui.fragment.HomeFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.MessageFragment;
import com.pelsafen.witelectric.ui.fragment.MessageFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.MineFragment;
import com.pelsafen.witelectric.ui.fragment.MineFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.OrderDealListFragment;
import com.pelsafen.witelectric.ui.fragment.OrderDealListFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.RepareOrWorkListFragment;
import com.pelsafen.witelectric.ui.fragment.RepareOrWorkListFragment_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.AddElectricBoxPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.AddElectricBoxPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.AlarmInfoPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.AlarmInfoPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.FunctionPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.FunctionPresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.HomePresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.HomePresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.MessagePresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.MessagePresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.MinePresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.MinePresenter_Factory;
import com.pelsafen.witelectric.ui.fragment.presenter.RepairOrWorkListPresenter;
import com.pelsafen.witelectric.ui.fragment.presenter.RepairOrWorkListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 主页面各Fragment的Component
 */
public final class DaggerMainComment implements MainComment {
    /**
     * The one input shared by all seven presenter factories, so it is assigned first in
     * initialize().
     */
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;
    private Provider<MessagePresenter> messagePresenterProvider;
    private MembersInjector<MessageFragment> messageFragmentMembersInjector;
    private Provider<AddElectricBoxPresenter> addElectricBoxPresenterProvider;
    private MembersInjector<AddElectricBoxFragment> addElectricBoxFragmentMembersInjector;
    private Provider<FunctionPresenter> functionPresenterProvider;
    private MembersInjector<FunctionFragment> functionFragmentMembersInjector;
    private Provider<MinePresenter> minePresenterProvider;
    private MembersInjector<MineFragment> mineFragmentMembersInjector;
    private Provider<AlarmInfoPresenter> alarmInfoPresenterProvider;
    private MembersInjector<AlarmInfoFragment> alarmInfoFragmentMembersInjector;
    private Provider<RepairOrWorkListPresenter> repairOrWorkListPresenterProvider;
    private MembersInjector<RepareOrWorkListFragment> repareOrWorkListFragmentMembersInjector;
    /**
     * Has no presenter provider of its own; it is built from repairOrWorkListPresenterProvider.
     */
    private MembersInjector<OrderDealListFragment> orderDealListFragmentMembersInjector;

    private DaggerMainComment(Builder builder) {
        // Checked only when assertions are enabled; build() already rules out a missing component.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Reads the component from the builder when initialize() runs. Each get() delegates to
        // getRetrofit() and throws NullPointerException on a null result.
        this.getRetrofitProvider =
                new Factory<Retrofit>() {
                    private final MyApplicationComponent myApplicationComponent =
                            builder.myApplicationComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                myApplicationComponent.getRetrofit(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // In each pair below, the presenter provider must be assigned before the injector that
        // receives it, or the injector would be created with null. No caching wrapper such as
        // DoubleCheck is added here.
        this.homePresenterProvider =
                HomePresenter_Factory.create(
                        MembersInjectors.<HomePresenter>noOp(), getRetrofitProvider);

        this.homeFragmentMembersInjector =
                HomeFragment_MembersInjector.create(homePresenterProvider);

        // As with every presenter here, the no-op members injector means Retrofit arrives only
        // through the factory, with no further field injection.
        this.messagePresenterProvider =
                MessagePresenter_Factory.create(
                        MembersInjectors.<MessagePresenter>noOp(), getRetrofitProvider);

        this.messageFragmentMembersInjector =
                MessageFragment_MembersInjector.create(messagePresenterProvider);

        this.addElectricBoxPresenterProvider =
                AddElectricBoxPresenter_Factory.create(
                        MembersInjectors.<AddElectricBoxPresenter>noOp(), getRetrofitProvider);

        this.addElectricBoxFragmentMembersInjector =
                AddElectricBoxFragment_MembersInjector.create(addElectricBoxPresenterProvider);

        // Same pattern for FunctionFragment: its own presenter factory over the shared Retrofit
        // provider.
        this.functionPresenterProvider =
                FunctionPresenter_Factory.create(
                        MembersInjectors.<FunctionPresenter>noOp(), getRetrofitProvider);

        this.functionFragmentMembersInjector =
                FunctionFragment_MembersInjector.create(functionPresenterProvider);

        this.minePresenterProvider =
                MinePresenter_Factory.create(
                        MembersInjectors.<MinePresenter>noOp(), getRetrofitProvider);

        this.mineFragmentMembersInjector =
                MineFragment_MembersInjector.create(minePresenterProvider);

        this.alarmInfoPresenterProvider =
                AlarmInfoPresenter_Factory.create(
                        MembersInjectors.<AlarmInfoPresenter>noOp(), getRetrofitProvider);

        this.alarmInfoFragmentMembersInjector =
                AlarmInfoFragment_MembersInjector.create(alarmInfoPresenterProvider);

        // This one provider serves two fragment types: the repair-or-work list injector right
        // after it and the order-deal list injector at the end.
        this.repairOrWorkListPresenterProvider =
                RepairOrWorkListPresenter_Factory.create(
                        MembersInjectors.<RepairOrWorkListPresenter>noOp(), getRetrofitProvider);

        this.repareOrWorkListFragmentMembersInjector =
                RepareOrWorkListFragment_MembersInjector.create(repairOrWorkListPresenterProvider);

        // Because it reuses the repair-or-work presenter provider, OrderDealListFragment receives
        // a RepairOrWorkListPresenter. It must stay after that provider's assignment, or it would
        // receive null.
        this.orderDealListFragmentMembersInjector =
                OrderDealListFragment_MembersInjector.create(repairOrWorkListPresenterProvider);

    }

    /**
     * Each inject overload is picked at compile time by the argument's static type and forwards to
     * the matching injector built in initialize().
     */
    @Override
    public void inject(HomeFragment homeFragment) {
        homeFragmentMembersInjector.injectMembers(homeFragment);
    }

    @Override
    public void inject(MessageFragment taskChildFragment) {
        messageFragmentMembersInjector.injectMembers(taskChildFragment);
    }

    @Override
    public void inject(AddElectricBoxFragment addElectricBoxFragment) {
        addElectricBoxFragmentMembersInjector.injectMembers(addElectricBoxFragment);
    }

    @Override
    public void inject(FunctionFragment contactsFragment) {
        functionFragmentMembersInjector.injectMembers(contactsFragment);
    }

    @Override
    public void inject(MineFragment mineFragment) {
        mineFragmentMembersInjector.injectMembers(mineFragment);
    }

    @Override
    public void inject(AlarmInfoFragment alarmInfoFragment) {
        alarmInfoFragmentMembersInjector.injectMembers(alarmInfoFragment);
    }

    @Override
    public void inject(RepareOrWorkListFragment repareOrWorkListFragment) {
        repareOrWorkListFragmentMembersInjector.injectMembers(repareOrWorkListFragment);
    }

    @Override
    public void inject(OrderDealListFragment orderDealListFragment) {
        orderDealListFragmentMembersInjector.injectMembers(orderDealListFragment);
    }

    /**
     * The only way to construct the component, since its constructor is private. Each build() call
     * makes a new component with its own set of providers.
     */
    public static final class Builder {
        private MyApplicationComponent myApplicationComponent;

        private Builder() {
        }

        public MainComment build() {
            // Throws IllegalStateException naming the missing type when the setter was never
            // called.
            if (myApplicationComponent == null) {
                throw new IllegalStateException(MyApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComment(this);
        }

        public Builder myApplicationComponent(MyApplicationComponent myApplicationComponent) {
            // Rejects null at once with NullPointerException, so build() sees null only when this
            // setter was skipped.
            this.myApplicationComponent = Preconditions.checkNotNull(myApplicationComponent);
            return this;
        }

    }
}
