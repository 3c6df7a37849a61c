/*
 * Holds the Retrofit passed to its constructor for a MineContract view, and declares no methods
 * besides that constructor.
 */
package com.pelsafen.witelectric.ui.fragment.presenter;

import com.pelsafen.witelectric.ui.base.BasePresenter;
import com.pelsafen.witelectric.ui.fragment.contract.MineContract;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    private Retrofit retrofit;

    @Inject
    public MinePresenter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

}
