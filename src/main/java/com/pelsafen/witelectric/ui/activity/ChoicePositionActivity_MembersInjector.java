/*
 * Fills the presenter field that ChoicePositionActivity inherits from BaseActivity, using the
 * Provider given at creation; injectMembers delegates to
 * BaseActivity_MembersInjector.injectMPresenter and rejects a null activity with a
 * NullPointerException.
 */
package com.pelsafen.witelectric.ui.activity;

import com.pelsafen.witelectric.ui.base.BaseActivity_MembersInjector;
import com.pelsafen.witelectric.ui.fragment.presenter.LoadFloorPicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoicePositionActivity_MembersInjector implements MembersInjector<ChoicePositionActivity> {
    private final Provider<LoadFloorPicPresenter> mPresenterProvider;


    public ChoicePositionActivity_MembersInjector(Provider<LoadFloorPicPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory form of the constructor; each call makes a new injector over the given provider.
     */
    public static MembersInjector<ChoicePositionActivity> create(Provider<LoadFloorPicPresenter> mPresenterProvider) {
        return new ChoicePositionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChoicePositionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
