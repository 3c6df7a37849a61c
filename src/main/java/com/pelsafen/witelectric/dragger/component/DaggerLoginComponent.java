/*
 * Builds the object graph for the login screen. A Retrofit taken from an application component
 * feeds a LoginPresenter factory, and that factory feeds the injector that fills a LoginActivity.
 * The builder must be given the application component before build(); inject() can then be called
 * for each activity instance.
 */
package com.pelsafen.witelectric.dragger.component;

import com.pelsafen.witelectric.ui.login.LoginActivity;
import com.pelsafen.witelectric.ui.login.LoginActivity_MembersInjector;
import com.pelsafen.witelectric.ui.login.LoginPresenter;
import com.pelsafen.witelectric.ui.login.LoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 登录页面的Component
 */
public final class DaggerLoginComponent implements LoginComponent {
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private DaggerLoginComponent(Builder builder) {
        // Checked only when assertions are enabled; build() already rules out a missing component.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Captures the builder's application component once; each get() asks it for Retrofit and
        // throws NullPointerException if it returns null.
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

        // Must be assigned after the Retrofit provider and before the activity injector, since
        // each create() takes the field set just above, and a different order would pass null. The
        // no-op injector gives the presenter no field injection beyond its factory.
        this.loginPresenterProvider =
                LoginPresenter_Factory.create(
                        MembersInjectors.<LoginPresenter>noOp(), getRetrofitProvider);

        this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(loginPresenterProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    public static final class Builder {
        private MyApplicationComponent myApplicationComponent;

        private Builder() {
        }

        public LoginComponent build() {
            // Fails here with the missing type's name rather than later during a Retrofit lookup.
            if (myApplicationComponent == null) {
                throw new IllegalStateException(MyApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder myApplicationComponent(MyApplicationComponent myApplicationComponent) {
            this.myApplicationComponent = Preconditions.checkNotNull(myApplicationComponent);
            return this;
        }
    }
}
