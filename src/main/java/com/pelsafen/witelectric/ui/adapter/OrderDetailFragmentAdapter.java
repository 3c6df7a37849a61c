/*
 * Passes the fragment manager, the pages and their titles straight to AlarmFragmentAdapter, so
 * this adapter pages exactly as that one does.
 */
package com.pelsafen.witelectric.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.pelsafen.witelectric.ui.base.BaseFragment;

import java.util.List;

/**
 * The work-order status pages, each with the title at its index.
 */
public class OrderDetailFragmentAdapter extends AlarmFragmentAdapter {

    public OrderDetailFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
