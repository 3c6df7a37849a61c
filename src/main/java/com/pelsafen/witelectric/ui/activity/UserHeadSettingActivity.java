/*
 * Screen for the user's head picture, with a back button, a right-hand text to pick from the album
 * and a save button. bindView shows the title bar items, sets their texts and makes the activity
 * the click listener for all three views. Back finishes the screen; the other two only show a
 * toast.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.utils.ToastMgr;

public class UserHeadSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_rigth)
    TextView rigthView;
    @BindView(R.id.picture_save)
    Button pictureSave;

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_head_setting;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // bindView reads the @BindView fields, so they must already be bound when it runs.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("个人图像");

        rigthView.setVisibility(View.VISIBLE);
        rigthView.setText("从相册中选择");

        ivBack.setOnClickListener(this);
        rigthView.setOnClickListener(this);
        pictureSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rigth:
                ToastMgr.show("从相册中选择");
                break;
            case R.id.picture_save:
                ToastMgr.show("保存头像");
                break;
            default:
                break;
        }
    }
}
