/*
 * Builds the "mine" screen: a title bar with the back and search icons hidden, the logged-in
 * user's name, the app's version name and four tappable rows. bindView fills these from the user
 * held by the application and sends every row click to onClick, where only the user-information
 * row opens another screen. initInjector injects nothing, so no presenter is set up by this class.
 * initData and onFailure do nothing.
 */
package com.pelsafen.witelectric.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.activity.UserInfoActivity;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.contract.MineContract;
import com.pelsafen.witelectric.ui.fragment.presenter.MinePresenter;
import com.pelsafen.witelectric.utils.ApkVersionCodeUtils;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.version_number)
    TextView versionNumber;
    @BindView(R.id.userinfo_layout)
    RelativeLayout userInfoLayout;
    @BindView(R.id.update_layout)
    RelativeLayout updateLayout;
    @BindView(R.id.about_layout)
    RelativeLayout aboutLayout;
    @BindView(R.id.help_layout)
    RelativeLayout helpLayout;
    /**
     * Read from the application in bindView only while still null, so a rebuilt view reuses the
     * same user object.
     */
    private UserBean.DataEntity.LoginuserEntity user;

    public static MineFragment newInstance() {
        Bundle argu = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(argu);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initInjector(MyApplicationComponent appComponent) {
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.INVISIBLE);
        tvTitle.setText(getResources().getString(R.string.mine));
        if (user == null) {
            user = MyApplication.getApplication().getUser_2();
        }
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the name blank.
        if (!TextUtils.isEmpty(user.getUsername())) {
            userName.setText(user.getUsername());
        } else {
            userName.setText("");
        }
        // Shows the version name that ApkVersionCodeUtils reports for the hosting activity.
        versionNumber.setText(ApkVersionCodeUtils.getVersionName(getActivity()));
        // All four rows report to onClick; the profile row opens the user's information.
        userInfoLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The update, about and help rows fall to the default branch and do nothing.
        switch (v.getId()) {
            case R.id.userinfo_layout:
                // Opens UserInfoActivity from the hosting activity without passing any extras.
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String message) {

    }
}
