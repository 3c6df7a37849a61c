/*
 * Base for screens that show nothing but the shared title bar. The title is the activity's label,
 * and the back arrow closes the screen. Subclasses may swap the layout, but it must still contain
 * tv_title and iv_back.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.ui.base.BaseActivity;

/**
 * A screen with the common title bar, its title (the manifest label) and back.
 */
public abstract class PlainScreenActivity extends BaseActivity {

    @Override
    protected void bindView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        // A missing iv_back or tv_title in the layout makes findViewById return null and binding
        // throw.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Left empty: these screens take nothing from the application component.
     */
    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_title;
    }
}
