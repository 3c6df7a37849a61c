/*
 * Runs every fragment through a fixed order: onCreateView inflates getContentLayout, binds the
 * views with ButterKnife, lets initInjector fill mPresenter and attaches it; onViewCreated then
 * calls bindView and initData. onDestroyView reverses this by detaching the presenter, dismissing
 * a showing loading dialog and unbinding the views. The presenter is therefore tied to the view's
 * lifetime, not the fragment's, and bindToLife ends streams at the same point.
 */
package com.pelsafen.witelectric.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.utils.DialogHelper;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.json.JSONException;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates and binds its layout, injects and attaches the presenter, then
 * lets the subclass build its view and load its data.
 */
public abstract class BaseFragment<T extends BaseContract.BasePresenter> extends SupportFragment
        implements IBase, BaseContract.BaseView {

    @Inject
    protected T mPresenter;

    protected Dialog mLoadingDialog;

    private Unbinder mUnbinder;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // Injection follows binding, so mPresenter exists before attachView below.
        initInjector(MyApplication.getMyApplicationComponent());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A JSONException from bindView is only logged; initData still runs afterwards, possibly
        // on a partly built view.
        try {
            bindView(view, savedInstanceState);
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), "bindView", e);
        }
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // mUnbinder comes from onCreateView; unbinding nulls the bound view fields so they are not
        // kept past this view.
        mUnbinder.unbind();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            // Built from getActivity(), which is null when the fragment is not attached.
            mLoadingDialog = DialogHelper.getLoadingDialog(getActivity());
        }
        mLoadingDialog.show();
    }

    @Override
    public void showSuccess() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showFaild() {
        showSuccess();
    }

    @Override
    public void showNoNet() {
        showSuccess();
    }

    @Override
    public <X> LifecycleTransformer<X> bindToLife() {
        // Ends streams at onDestroyView, the same point where the presenter is detached.
        return this.<X>bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }
}
