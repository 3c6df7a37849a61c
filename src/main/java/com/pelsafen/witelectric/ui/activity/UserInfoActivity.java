/*
 * Profile menu that opens a separate screen for each row. bindView hides the back and search
 * icons, titles the bar and registers the activity as the click listener of the three row layouts.
 * onClick tells the rows apart by view id and, for each, shows a toast and then starts the
 * matching activity.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.utils.ToastMgr;

/**
 * Profile screen with three rows: head picture, user name and password. Each row shows a toast and
 * opens its own screen.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.username_layout)
    RelativeLayout userNameLayout;
    @BindView(R.id.update_psw_layout)
    RelativeLayout updatePswLayout;
    @BindView(R.id.icon_head_view)
    ImageView headViewIcon;

    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // INVISIBLE rather than GONE keeps the icons' space in the title bar, so the title does
        // not shift.
        ivBack.setVisibility(View.INVISIBLE);
        ivSearch.setVisibility(View.INVISIBLE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("个人信息");

        // Only these three layouts get the listener, so onClick's default branch is not reached
        // from this screen's own views.
        headLayout.setOnClickListener(this);
        userNameLayout.setOnClickListener(this);
        updatePswLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch starts the next screen on top of this one without finishing it, so Back
        // returns here.
        switch (v.getId()) {
            case R.id.head_layout:
                ToastMgr.show("头像");
                Intent headIntent = new Intent(UserInfoActivity.this, UserHeadSettingActivity.class);
                startActivity(headIntent);
                break;
            case R.id.username_layout:
                ToastMgr.show("用户名");
                Intent intent = new Intent(UserInfoActivity.this, RenameUserNameActivity.class);
                startActivity(intent);
                break;
            case R.id.update_psw_layout:
                ToastMgr.show("修改密码");
                Intent updateIntent = new Intent(UserInfoActivity.this, RenamePswActivity.class);
                startActivity(updateIntent);
                break;
            default:
                break;
        }
    }

}
