/*
 * Shows an opened push notification: the base class sets the title bar, then the notification's
 * title and text are read from the launching intent's extras.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pelsafen.witelectric.R;

/**
 * Shows the push notification the user opened: its title and its text.
 */
public class TestActivity extends PlainScreenActivity {

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Runs first, so the layout must also hold tv_title and iv_back.
        super.bindView(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // With no extras, both texts keep whatever the layout gives them; a missing key sets that
        // text to null, which shows as empty.
        if (extras != null) {
            ((TextView) findViewById(R.id.tv_notification_title)).setText(extras.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
            ((TextView) findViewById(R.id.tv_notification_content)).setText(extras.getString("cn.jpush.android.ALERT"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }
}
