/*
 * Combines three Android signals, resumed, hidden and the user-visible hint, into one visible flag
 * and calls onSupportVisible only when that flag turns from false to true. onPause clears the
 * flag, so coming back from another screen fires the callback again.
 */
package com.pelsafen.witelectric.ui.base;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * A fragment told through onSupportVisible each time it comes into sight: when it resumes
 * unhidden, when it is shown again after a tab switch, or when its ViewPager page is selected.
 */
public class SupportFragment extends RxFragment {

    /**
     * The last value dispatched; e.g. onResume gives true and calls the hook, then a
     * setUserVisibleHint(true) while resumed sees no change and does not call it again.
     */
    private boolean mSupportVisible;

    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Changes before onResume are ignored here, because onResume evaluates hidden and hint
        // itself.
        if (isResumed()) {
            dispatchSupportVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && !isHidden());
        }
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        }
    }
}
