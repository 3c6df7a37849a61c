/*
 * Binds SwitchSearchActivity's @BindView fields to the views in its layout by id, and clears them
 * again later. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root view. Each lookup fails if the id is missing or the view has a
 * different type. unbind nulls every bound field and the target, so a second call throws.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.widget.MyGridView;

public class SwitchSearchActivity_ViewBinding implements Unbinder {
    private SwitchSearchActivity target;

    @UiThread
    public SwitchSearchActivity_ViewBinding(SwitchSearchActivity target) {
        // Searching the decor view means the activity's content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchSearchActivity_ViewBinding(SwitchSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field in its message, when the view is
        // absent or has a different type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'searchView'", ImageView.class);
        target.myGridView = Utils.findRequiredViewAsType(source, R.id.gv_line, "field 'myGridView'", MyGridView.class);
        target.tvChoiceAll = Utils.findRequiredViewAsType(source, R.id.tv_choice_all, "field 'tvChoiceAll'", TextView.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSetting'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchSearchActivity target = this.target;
        // The target field doubles as a bound flag: it is null after the first unbind, so repeated
        // calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.searchView = null;
        target.myGridView = null;
        target.tvChoiceAll = null;
        target.tvSetting = null;
    }
}
