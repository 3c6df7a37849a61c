/*
 * Shows the filter screen for repair requests: building and alarm-type spinners, start and end
 * date fields, a toggle circle and a confirm button. Dagger supplies mPresenter through
 * initInject. bindView loads the logged-in user, sets up views and listeners, then requests the
 * option lists for the user's organisation id. onGetSelectInfoList turns the returned building and
 * fault-type lists into string adapters for the two spinners, while isSelect and the ivCircle
 * image are kept in step by initView and the LL_circle click.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.SelectInfoBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.SelectInfoContract;
import com.pelsafen.witelectric.ui.fragment.presenter.SelectInfoPresenter;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.DatePickerViewOperation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 需求报修查询项页面
 */
public class SelectFilterActivity extends BaseActivity<SelectInfoPresenter> implements SelectInfoContract.View, View.OnClickListener {

  /**
   * Tracks the toggle circle: initView draws the matching image, and each click on LL_circle flips
   * both flag and image.
   */
  private boolean isSelect = false;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.LL_head_right)
  FrameLayout rigthLayout;
  @BindView(R.id.LL_circle)
  LinearLayout llCircle;
  @BindView(R.id.iv_circle)
  ImageView ivCircle;
  @BindView(R.id.id_build)
  View buildLayout;
  @BindView(R.id.alarm_type)
  View alarmType;

  @BindView(R.id.start_time)
  TextView startTime;
  @BindView(R.id.end_time)
  TextView endTime;
  @BindView(R.id.btn_select_sure)
  Button btnSure;

  /**
   * Spinner inside the included building row; it is found in initView by searching that row, since
   * the alarm-type row uses the same ids.
   */
  private Spinner buildSpinner;

  private Spinner alarmTypeSpinner;

  /**
   * Cached from the application so the organisation id can be read; bindView needs it to be
   * non-null.
   */
  private UserBean.DataEntity.LoginuserEntity user;

  @Override
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
  protected void bindView(Bundle savedInstanceState) {
    if (user == null) {
      user = MyApplication.getApplication().getUser_2();
    }
    initView();
    initListener();
    // getOrgid is called without a null check, so the application must already hold a logged-in
    // user at this point.
    mPresenter.getSelectInfoList(user.getOrgid());

  }

  private void initListener() {
    ivBack.setOnClickListener(this);
    llCircle.setOnClickListener(this);
    startTime.setOnClickListener(this);
    endTime.setOnClickListener(this);
    btnSure.setOnClickListener(this);
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
  private void initView() {
    tvTitle.setText("查询项");
    rigthLayout.setVisibility(View.INVISIBLE);
    tvTitle.setVisibility(View.VISIBLE);
    ivBack.setVisibility(View.VISIBLE);
    // Both included rows use tv_select_key and sp_select_value, so each lookup runs on its own row
    // view to tell the two apart.
    TextView buildKey = buildLayout.findViewById(R.id.tv_select_key);
    buildKey.setText("建筑");
    buildSpinner = buildLayout.findViewById(R.id.sp_select_value);

    TextView alarmKey = alarmType.findViewById(R.id.tv_select_key);
    alarmKey.setText("报警类型");
    alarmTypeSpinner = alarmType.findViewById(R.id.sp_select_value);
    // isSelect starts false, so the first display always shows the default image.
    if (isSelect) {
      ivCircle.setBackground(getResources().getDrawable(R.drawable.inquire_selected));
    } else {
      ivCircle.setBackground(getResources().getDrawable(R.drawable.inquire_default));
    }
  }

  @Override
  protected void initInject(MyApplicationComponent myApplicationComponent) {
    DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_filter;
  }

  @Override
  public void onGetSelectInfoList(SelectInfoBean response) {
    if (response != null && response.getData() != null) {
      SelectInfoBean.DataEntity data = response.getData();
      // The building and fault-type lists are used without a null check, so the response data must
      // carry both, even when empty.
      List<SelectInfoBean.DataEntity.BuildingListEntity> buildingList = data.getBuildingList();
      // When the list is empty the spinner gets no adapter from this response.
      if (buildingList.size() > 0) {
        List<String> buildList = new ArrayList<>();
        for (int i = 0; i < buildingList.size(); i++) {
          // Only names go into the adapter, in response order, so spinner position i matches
          // buildingList.get(i).
          buildList.add(buildingList.get(i).getBuildingname());
        }

        // simple_spinner_item draws the closed spinner, while spiner_item, set next, draws each
        // row of the open drop-down.
        ArrayAdapter<String> buildingAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, buildList);
        // 设置spiner样式
        buildingAdapter.setDropDownViewResource(R.layout.spiner_item);
        initSpinner(buildList, buildingAdapter, buildSpinner);

      }
      List<SelectInfoBean.DataEntity.FaulttypeListEntity> faulttypeList = data.getFaulttypeList();
      if (faulttypeList.size() > 0) {
        List<String> faultTypeList = new ArrayList<>();
        for (int i = 0; i < faulttypeList.size(); i++) {
          faultTypeList.add(faulttypeList.get(i).getName());
        }

        // Same adapter setup as for buildings, fed with the fault-type names.
        ArrayAdapter<String> buildingAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, faultTypeList);
        // 设置spiner样式
        buildingAdapter.setDropDownViewResource(R.layout.spiner_item);
        initSpinner(faultTypeList, buildingAdapter, alarmTypeSpinner);
      }

    } else {
      // Shown when the response or its data is null.
      ToastMgr.show("暂无数据");
    }
  }

  @Override
  public void onFailure(String message) {
    ToastMgr.show(message);
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
  public void onClick(View v) {
    switch (v.getId()) {

      case R.id.iv_back:
        finish();
        break;
      case R.id.LL_circle:
        if (isSelect) {
          ivCircle.setBackground(getResources().getDrawable(R.drawable.inquire_default));
        } else {
          ivCircle.setBackground(getResources().getDrawable(R.drawable.inquire_selected));
        }
        // The flag flips after the image has already switched, so both end in the same state: from
        // false, the selected image is drawn and the flag becomes true.
        isSelect = isSelect ? false : true;
        break;
      case R.id.start_time:
        // The tapped field's own TextView is passed to the picker, together with the current year
        // from Calendar.
        showDatePicker(startTime);
        break;
      case R.id.end_time:
        showDatePicker(endTime);
        break;
    }
  }

  private void showDatePicker(TextView tvContent) {
    DatePickerViewOperation.showDatePicker(this, tvContent, Calendar.getInstance().get(Calendar.YEAR)).show();
  }

  // 初始化spinner的选择监听事件
  private void initSpinner(final List<String> list, ArrayAdapter<String> adapter, final Spinner spiner) {
    // Installing the adapter replaces any entries the spinner showed before.
    spiner.setAdapter(adapter);
    spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }
}
