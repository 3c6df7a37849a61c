/*
 * Lets the user edit an existing electric box passed in through the launching Intent, then sends
 * the edited record to the presenter as JSON. initView fills the form from the Serializable extra
 * stored under MODIFY_AC. onClick checks the three editable fields before it builds the request.
 * The presenter reports back through onSaveElectricBox or onFailure. A success closes the screen,
 * and any other outcome only shows a toast.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.ElectricBoxManageBean;
import com.pelsafen.witelectric.model.PersonalBean.SaveCheckBoxBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.SaveElectricBoxContract;
import com.pelsafen.witelectric.ui.fragment.presenter.SaveElectricBoxPresenter;
import com.pelsafen.witelectric.utils.NetUtil;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ModifyElectricBoxActivity extends BaseActivity<SaveElectricBoxPresenter> implements SaveElectricBoxContract.View, View.OnClickListener {
    /**
     * Intent extra key under which the caller must put an ElectricBoxManageBean.DataEntity;
     * without it the form stays blank and saving does nothing.
     */
    public final static String MODIFY_AC = "modifyelectricbox";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_electric_number)
    TextView tvElectricNumber;
    @BindView(R.id.tv_electric_name)
    EditText edtElectricName;
    @BindView(R.id.tv_electric_position)
    EditText edtElectricPosition;
    @BindView(R.id.tv_electric_psw)
    EditText edtElectricPsw;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Box read from the Intent; its pkid and airswitchid go back unchanged in the request, so it
     * must be non-null for any save to be sent.
     */
    private ElectricBoxManageBean.DataEntity dataBean;


    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        tvTitle.setText("修改电箱");
        ivSearch.setVisibility(View.GONE);
        // Masks the password input; the field is then emptied below, so the user must type a
        // password again on every edit rather than seeing a stored one.
        edtElectricPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        dataBean = (ElectricBoxManageBean.DataEntity) getIntent().getSerializableExtra(MODIFY_AC);
        if (dataBean != null) {
            tvElectricNumber.setText(dataBean.getAirswitchid());
            edtElectricName.setText(dataBean.getAirswitchname());
            edtElectricPosition.setText(dataBean.getPosition());
            edtElectricPsw.setText("");
        }
    }


    @Override
    protected void initInject(MyApplicationComponent applicationComponent) {
        DaggerProjectComponent.builder().myApplicationComponent(applicationComponent).build().inject(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_eb;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Checks run in the order name, position, password, and the first empty one shows
                // its toast and stops; with a blank name and a blank password, only the name is
                // reported. Text made only of spaces passes, because TextUtils.isEmpty does not
                // trim.
                if (TextUtils.isEmpty(getEditContent(edtElectricName))) {
                    ToastMgr.show("电箱名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getEditContent(edtElectricPosition))) {
                    ToastMgr.show("电箱位置不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getEditContent(edtElectricPsw))) {
                    ToastMgr.show("电箱密码不能为空");
                    return;
                }
                // When no network is available, this method returns without showing any toast of
                // its own.
                if(!NetUtil.isNetworkAvailable(this)) return;
                if (dataBean != null) {
                    // pkid and airswitchid come from the original bean and the other three values
                    // from the form, so the box number shown in tvElectricNumber cannot be changed
                    // here.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("pkid", dataBean.getPkid());
                    jsonObject.addProperty("airswitchid", dataBean.getAirswitchid());
                    jsonObject.addProperty("airswitchname", getEditContent(edtElectricName));
                    jsonObject.addProperty("position", getEditContent(edtElectricPosition));
                    jsonObject.addProperty("password", getEditContent(edtElectricPsw));
                    Gson gson = new Gson();
                    String airswitchJSON = gson.toJson(jsonObject);
                    mPresenter.saveElectricBox(airswitchJSON);
                }
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Returns the field's text, or an empty string when getText() is null, so callers can pass the
     * result straight to TextUtils.isEmpty and the JSON builder.
     */
    private String getEditContent(EditText editText) {
        String content = "";
        if (editText.getText() != null) {
            content = editText.getText().toString();
        }
        return content;
    }

    @Override
    public void onFailure(String message) {
        ToastMgr.show(message);
    }

    @Override
    public void onSaveElectricBox(SaveCheckBoxBean response) {
        // A null response is ignored with no message; only a success value equal to the string "1"
        // closes the screen, and any other value shows the server's message.
        if (response != null) {
            if ("1".equals(response.getSuccess())) {
                ToastMgr.show("电箱修改成功");
                finish();
            } else {
                ToastMgr.show(response.getMessage());
            }
        }


    }
}
