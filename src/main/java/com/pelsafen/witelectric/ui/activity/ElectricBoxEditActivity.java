package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.electricbox.ElectricBoxBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.ToastMgr;

/**
 * Edits a box kept offline ("data_tag"): its name, location and position, saved back under its
 * number.
 */
public class ElectricBoxEditActivity extends BaseActivity implements View.OnClickListener {

    private ElectricBoxBean box;
    private EditText edtName;
    private EditText edtLocation;
    private EditText edtPosition;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        box = (ElectricBoxBean) getIntent().getSerializableExtra("data_tag");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.edit_electric_box);
        ((TextView) findViewById(R.id.tv_electric_number)).setText(box.getElectricBoxNumber());
        edtName = (EditText) findViewById(R.id.edt_electric_name);
        edtLocation = (EditText) findViewById(R.id.edt_location);
        edtPosition = (EditText) findViewById(R.id.edt_position);
        edtName.setText(box.getElectricBoxName());
        edtLocation.setText(box.getLocation());
        edtPosition.setText(box.getPosition());
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            if (TextUtils.isEmpty(edtName.getText())) {
                ToastMgr.show(getString(R.string.empty_electric_name));
                return;
            }
            box.setElectricBoxName(edtName.getText().toString());
            box.setLocation(edtLocation.getText().toString());
            box.setPosition(edtPosition.getText().toString());
            PreferencesHelper.saveData(box.getElectricBoxNumber(), new Gson().toJson(box));
        }
        finish();
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electric_box_edit;
    }
}
