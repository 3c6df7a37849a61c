/*
 * Password change screen. The save button checks the old, new and confirm fields in that order and
 * shows a toast for the first problem it finds. Only when all three are filled and the new value
 * equals the confirm value does it call updatePassWord on the injected presenter. The reply
 * arrives in onUpdatePassWordResult, which closes the screen on success and otherwise shows the
 * server's message.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.PersonnalInfoBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.PersonalInfosContract;
import com.pelsafen.witelectric.ui.fragment.presenter.PersonalInfosPresenter;
import com.pelsafen.witelectric.utils.ToastMgr;

/**
 * 修改密码
 */
public class RenamePswActivity extends BaseActivity<PersonalInfosPresenter> implements PersonalInfosContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearchView;
    @BindView(R.id.et_old_psw)
    EditText edtOldPsw;
    @BindView(R.id.edt_new_psw)
    EditText edtNewPsw;
    @BindView(R.id.tdt_confirm_psw)
    EditText edtConfim;
    @BindView(R.id.btn_save)
    Button btnSavePsw;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        //设置头部显示
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        // INVISIBLE hides the icon but keeps its space in the layout.
        ivSearchView.setVisibility(View.INVISIBLE);
        //监听
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitle.setText(getResources().getString(R.string.update_password));

        btnSavePsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPsw = edtOldPsw.getText().toString();
                String newPsw = edtNewPsw.getText().toString();
                String newPswConfirm = edtConfim.getText().toString();

                // Only the first failing check is reported. For example, old "a", new "b" and an
                // empty confirm shows the empty-confirm message, while new "b" with confirm "c"
                // shows the mismatch message.
                if (TextUtils.isEmpty(oldPsw)) {
                    ToastMgr.show("旧密码为空");
                } else if (TextUtils.isEmpty(newPsw)) {
                    ToastMgr.show("新密码为空");
                } else if (TextUtils.isEmpty(newPswConfirm)) {
                    ToastMgr.show("确认密码为空");
                } else if (!newPsw.equals(newPswConfirm)) {
                    ToastMgr.show("密码不一致");
                } else {
                    // At this point newPsw equals newPswConfirm, so passing the confirm value
                    // sends the new password.
                    mPresenter.updatePassWord(oldPsw, newPswConfirm);
                }
            }
        });
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        // Builds the project component on top of the application component; the injection sets
        // mPresenter, which the save handler uses.
        DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rename_psw;
    }

    @Override
    public void onUpdatePassWordResult(PersonnalInfoBean.UpdatePassWordBean response) {
        // Only "1" counts as success; otherwise the screen stays open so the user can try again.
        if ("1".equals(response.getSuccess())) {
            ToastMgr.show("密码修改成功");
            finish();
        } else {
            ToastMgr.show(response.getMessage());
        }
    }

    /**
     * Left empty, so failures reported here show nothing to the user.
     */
    @Override
    public void onFailure(String message) {

    }
}
