/*
 * Shows the risk-analysis screen as a grid filled from a presenter request. Dagger fills
 * mPresenter through initInject, and bindView sets up the header and adapter and then calls
 * mPresenter.getAnalysisListInfos. The presenter answers through onGetAnalysisListInfos with data
 * or through onFailure with a message. The adapter and the activity share dataList, so the grid
 * shows whatever that list holds when notifyDataSetChanged runs.
 */
package com.pelsafen.witelectric.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.RiskAnalisyBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.adapter.RiskAnalysisAdapter;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.contract.RiskAnalysisContract;
import com.pelsafen.witelectric.ui.fragment.presenter.AnalysisPresenter;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 风险分析页面
 */
public class RiskAnalysisActivity extends BaseActivity<AnalysisPresenter> implements RiskAnalysisContract.View, View.OnClickListener {


  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.gv_line)
  MyGridView gvLine;

  private RiskAnalysisAdapter riskAnalysisAdapter;
  /**
   * The adapter reads this same list instance, so it is only cleared and refilled here, never
   * replaced.
   */
  private List<RiskAnalisyBean.DataEntity> dataList = new ArrayList<>();
  /**
   * Fetched from the application during view setup if it is still null.
   */
  private UserBean.DataEntity.LoginuserEntity user;

  @Override
  protected void bindView(Bundle savedInstanceState) {
    initView();
    initListener();
  }

  private void initListener() {
    ivBack.setOnClickListener(this);
  }

  private void initView() {
    if (user == null) {
      user = MyApplication.getApplication().getUser_2();
    }
    tvTitle.setVisibility(View.VISIBLE);
    ivSearch.setVisibility(View.VISIBLE);
    ivSearch.setVisibility(View.VISIBLE);
    ivBack.setVisibility(View.VISIBLE);
    tvTitle.setText("风险分析");
    // The adapter receives dataList itself, which is why later updates only need a notify call.
    riskAnalysisAdapter = new RiskAnalysisAdapter(this, dataList);
    gvLine.setAdapter(riskAnalysisAdapter);
    gvLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

      }
    });
    // An empty string is the request argument; the result comes back through
    // onGetAnalysisListInfos or onFailure.
    mPresenter.getAnalysisListInfos("");


  }


  @Override
  protected void initInject(MyApplicationComponent myApplicationComponent) {
    // Builds a project component on top of the application component and injects this activity,
    // which fills mPresenter.
    DaggerProjectComponent.builder().myApplicationComponent(myApplicationComponent).build().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_risk_analisys;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
    }

  }

  @Override
  public void onGetAnalysisListInfos(RiskAnalisyBean response) {
    // Only a response whose success field equals "1" is used; a null response or any other code
    // leaves the grid unchanged with no message.
    if (response != null && "1".equals(response.getSuccess())) {
      if (response.getData() != null) {
        List<RiskAnalisyBean.DataEntity> data = response.getData();
        // An empty list keeps the previous grid contents rather than clearing them.
        if (data != null && data.size() > 0) {
          dataList.clear();
          dataList.addAll(data);
          riskAnalysisAdapter.notifyDataSetChanged();
        }

      }
    }
  }

  @Override
  public void onFailure(String message) {
    // Shows the presenter's failure message as a toast.
    ToastMgr.show(message);

  }
}
