/*
 * Wires ElectricBoxDetailActivity's view fields by id. The constructor looks up each view inside a
 * source view, which defaults to the window's decor view, and assigns it to the matching field.
 * unbind clears all those fields and can run only once per binding.
 */
package com.pelsafen.witelectric.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;

public class ElectricBoxDetailActivity_ViewBinding implements Unbinder {
    private ElectricBoxDetailActivity target;

    @UiThread
    public ElectricBoxDetailActivity_ViewBinding(ElectricBoxDetailActivity target) {
        // Using the decor view as the root makes every id in the activity's content reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElectricBoxDetailActivity_ViewBinding(ElectricBoxDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the quoted field in its message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRigthView = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivRigthView'", ImageView.class);

        target.buildingNameLayout = Utils.findRequiredViewAsType(source, R.id.building_name, "field 'buildingNameLayout'", RelativeLayout.class);


        target.builddingLayout = Utils.findRequiredViewAsType(source, R.id.id_building, "field 'builddingLayout'", RelativeLayout.class);
        target.floorLayout = Utils.findRequiredViewAsType(source, R.id.id_floor, "field 'floorLayout'", RelativeLayout.class);
        target.positionLayout = Utils.findRequiredViewAsType(source, R.id.id_position, "field 'positionLayout'", RelativeLayout.class);
        target.onDutyLayout = Utils.findRequiredViewAsType(source, R.id.id_onduty_name, "field 'onDutyLayout'", RelativeLayout.class);
        target.onDutyContent =Utils.findRequiredViewAsType(source, R.id.ll_onduty_list, "field 'onDutyContent'", LinearLayout.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        ElectricBoxDetailActivity target = this.target;
        // Clearing target before nulling fields makes a second unbind fail with this exception
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbinding is done.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRigthView = null;
        target.buildingNameLayout = null;
        target.builddingLayout = null;
        target.floorLayout = null;
        target.positionLayout = null;
        target.onDutyLayout = null;
        target.onDutyContent = null;


    }
}
