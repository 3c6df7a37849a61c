/*
 * Pairs a presenter that attaches to and detaches from a view with a view that shows load states
 * and binds Rx streams to its lifecycle.
 */
package com.pelsafen.witelectric.ui.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseContract {

  //common operation
  interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
  }

  //view where some operation
  interface BaseView {
    void onRetry();
    void showLoading();
    void showSuccess();
    void showFaild();
    void showNoNet();
    <T> LifecycleTransformer<T> bindToLife();
  }
}
