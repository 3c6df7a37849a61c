/*
 * Gives every screen one fixed creation order: the layout is set and ButterKnife binds the views,
 * initInject lets the subclass fill mPresenter from the application component, and the presenter
 * is attached. The activity is then registered with AppManager, and only after all that does
 * bindView run, so subclasses can use both views and presenter there. onDestroy undoes these
 * steps: it detaches the presenter, dismisses a still-showing loading dialog and unregisters the
 * activity. One lazily built loading dialog serves all the show* callbacks. SupportDelegate
 * remembers the container set by loadMultipleRootFragment and tags each fragment with its class
 * name, which is how findFragment finds it later.
 */
package com.pelsafen.witelectric.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.utils.AppManager;
import com.pelsafen.witelectric.utils.DialogHelper;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Base of every screen: inflates the layout, binds the views, injects and attaches the presenter,
 * then lets the subclass build its view. Also switches the fragments of a tabbed screen.
 */
public abstract class BaseActivity<T extends BaseContract.BasePresenter> extends RxAppCompatActivity
        implements BaseContract.BaseView {

    /**
     * Stays null when initInject injects nothing, which is why attach and detach below both check
     * for null.
     */
    @Inject
    protected T mPresenter;

    /**
     * Built on first use by getLoadingDialog and reused afterwards; onDestroy dismisses it if it
     * is still showing, so the dialog does not outlive the window.
     */
    private Dialog mLoadingDialog;
    /**
     * Built on first request, so one delegate per activity keeps its containerId between calls.
     */
    private SupportDelegate mDelegate;

    protected abstract int getLayoutId();

    protected abstract void initInject(MyApplicationComponent myApplicationComponent);

    protected abstract void bindView(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Injection follows binding, so mPresenter is already set when attachView and bindView
        // run.
        initInject(MyApplication.getMyApplicationComponent());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        AppManager.getAppManager().addActivity(this);
        bindView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Clears the presenter's reference to this activity, so the presenter stops holding a
            // destroyed screen.
            mPresenter.detachView();
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        AppManager.getAppManager().removeActivity(this);
    }

    public Dialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogHelper.getLoadingDialog(this);
        }
        return mLoadingDialog;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showLoading() {
        // Skipped while the activity is finishing, because showing a dialog for a finishing
        // activity can fail.
        if (!isFinishing()) {
            getLoadingDialog().show();
        }
    }

    @Override
    public void showSuccess() {
        // Does nothing when the dialog was never built or is already hidden, so it can be called
        // any number of times.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showFaild() {
        // A failure, like a missing network below, only closes the loading dialog; any other
        // reaction is up to subclasses that override these methods.
        showSuccess();
    }

    @Override
    public void showNoNet() {
        showSuccess();
    }

    @Override
    public <X> LifecycleTransformer<X> bindToLife() {
        // Streams composed with this transformer end when the activity reaches onDestroy.
        return this.<X>bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onBackPressed() {
        // Routed through onBackPressedSupport, so subclasses override that one method and call
        // super to keep the default back behaviour.
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    public <F extends SupportFragment> F findFragment(Class<F> fragmentClass) {
        // Looks up by class name, the tag that loadMultipleRootFragment and start give each
        // fragment; returns null when none is added and throws ClassCastException if the tagged
        // fragment has another type.
        return fragmentClass.cast(getSupportFragmentManager().findFragmentByTag(fragmentClass.getName()));
    }

    public SupportDelegate getSupportDelegate() {
        if (mDelegate == null) {
            mDelegate = new SupportDelegate();
        }
        return mDelegate;
    }

    /** Shows one fragment of a container at a time, keeping the others added but hidden. */
    public class SupportDelegate {
        /**
         * Set by loadMultipleRootFragment and read by start, so start must come after it or it
         * adds into container 0.
         */
        private int containerId;

        public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
            this.containerId = containerId;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // All fragments go in one transaction, each hidden unless it sits at showPosition;
            // with three fragments and showPosition 1, the first and third are hidden. A
            // showPosition outside 0 to length-1 leaves every fragment hidden.
            for (int i = 0; i < fragments.length; i++) {
                ft.add(containerId, fragments[i], fragments[i].getClass().getName());
                if (i != showPosition) {
                    ft.hide(fragments[i]);
                }
            }
            // commitNow applies the transaction at once, so findFragment can see these fragments
            // as soon as this returns.
            ft.commitNow();
        }

        public void showHideFragment(SupportFragment show, SupportFragment hide) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(show);
            // Skipping a null or identical hide keeps show(x) followed by hide(x) from leaving the
            // shown fragment hidden.
            if (hide != null && hide != show) {
                ft.hide(hide);
            }
            ft.commitNow();
        }

        public void start(SupportFragment fragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Hides every fragment now in the container, so only the newly added one is visible
            // while the others stay added.
            for (Fragment added : fm.getFragments()) {
                if (added.getId() == containerId) {
                    ft.hide(added);
                }
            }
            ft.add(containerId, fragment, fragment.getClass().getName()).commitNow();
        }
    }
}
