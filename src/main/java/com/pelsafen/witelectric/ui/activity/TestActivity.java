package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.ui.base.BaseActivity;

/**
 * Shows the push notification the user opened: its title and its text.
 */
public class TestActivity extends BaseActivity {

    @Override
    protected void bindView(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.notification);
        if (extras != null) {
            ((TextView) findViewById(R.id.tv_notification_title)).setText(extras.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
            ((TextView) findViewById(R.id.tv_notification_content)).setText(extras.getString("cn.jpush.android.ALERT"));
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }
}
