/*
 * Dagger members injector for AddElectricBoxActivity. It keeps a provider of
 * AddElectricBoxPresenter and, in injectMembers, hands that provider to the base-activity
 * injector, which sets the inherited mPresenter field.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.AddElectricBoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddElectricBoxActivity_MembersInjector implements MembersInjector<AddElectricBoxActivity>{

    private final Provider<AddElectricBoxPresenter> mPresenterProvider;

    public AddElectricBoxActivity_MembersInjector(Provider<AddElectricBoxPresenter> mPresenterProvider) {

        // The assert is checked only when the JVM runs with assertions enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddElectricBoxActivity> create(Provider<AddElectricBoxPresenter> mPresenterProvider) {

        return new AddElectricBoxActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddElectricBoxActivity instance) {

        // A null target fails fast with NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
