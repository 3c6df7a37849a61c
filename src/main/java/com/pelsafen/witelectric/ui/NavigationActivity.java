package com.pelsafen.witelectric.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelsafen.witelectric.MainActivity;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.ui.base.BaseActivity;

/**
 * The guide shown on the first launch; its button leads on to the main screen.
 */
public class NavigationActivity extends BaseActivity {

    @Override
    protected void bindView(Bundle savedInstanceState) {
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NavigationActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }
}
