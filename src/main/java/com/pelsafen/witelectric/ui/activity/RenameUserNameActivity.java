/*
 * Screen for editing the user name. bindView shows the save button, the back icon and the title,
 * and fills the edit box with the name of the user held by the application. Back closes the
 * screen. Save only shows a toast, with no presenter or request involved.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.utils.ToastMgr;

public class RenameUserNameActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_view)
    EditText editView;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.tv_save)
    TextView saveBtn;
    private UserBean.DataEntity.LoginuserEntity user;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        saveBtn.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.rename_username));

        // user starts out null on a new activity, so it is read from the application here, and
        // getUsername below needs that user to be non-null.
        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
        editView.setText(user.getUsername());

        ivBack.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
    }

    /**
     * No injection: the plain BaseActivity is used without a presenter.
     */
    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rename_user_name;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                ToastMgr.show("保存数据");
                break;
        }
    }
}
