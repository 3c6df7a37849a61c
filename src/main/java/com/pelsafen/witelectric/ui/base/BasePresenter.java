/*
 * Holds one view at a time: attachView replaces any earlier view and detachView nulls it, so
 * subclasses must check mView first.
 */
package com.pelsafen.witelectric.ui.base;

/**
 * Holds the view a presenter reports to, from attachView until detachView.
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
