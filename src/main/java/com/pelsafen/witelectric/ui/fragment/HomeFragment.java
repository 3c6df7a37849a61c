/*
 * Home screen with a banner of four images, a grid of menu entries and a list of system messages.
 * The grid's order comes from the same "dragviewListTAG" preference that the function screen uses.
 * bindView loads the logged-in user, builds the views and, when there is a user, asks the
 * presenter for messages for that user's orgid. onGetSysInfosDone then fills the list or shows the
 * no-data text. The menu grid is rebuilt whenever the fragment becomes visible and a user was
 * loaded, so an order saved elsewhere shows up. Tapping a message opens ReportAlarmInfoActivity
 * with its pkid, and the filter icon opens SelectFilterActivity.
 */
package com.pelsafen.witelectric.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerMainComment;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.AppMenu;
import com.pelsafen.witelectric.model.CommonResponse;
import com.pelsafen.witelectric.model.SysInfosBean;
import com.pelsafen.witelectric.model.loginmodel.UserBean;
import com.pelsafen.witelectric.ui.activity.ReportAlarmInfoActivity;
import com.pelsafen.witelectric.ui.activity.SelectFilterActivity;
import com.pelsafen.witelectric.ui.adapter.MainMenuAdapter;
import com.pelsafen.witelectric.ui.adapter.SysInfosAdapter;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.contract.HomeContract;
import com.pelsafen.witelectric.ui.fragment.presenter.HomePresenter;
import com.pelsafen.witelectric.utils.GlideImageLoader;
import com.pelsafen.witelectric.utils.ListUtil;
import com.pelsafen.witelectric.utils.MenuFactory;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.ToastMgr;
import com.pelsafen.witelectric.widget.CustomBanner;
import com.pelsafen.witelectric.widget.CustomGridView;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<HomePresenter> implements AdapterView.OnItemClickListener, HomeContract.View,
        View.OnClickListener {

    @BindView(R.id.gv_menu_home)
    CustomGridView customGridView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_banner)
    CustomBanner vpBanner;
    @BindView(R.id.rv_sys_info)
    RecyclerView rvInfos;
    @BindView(R.id.ll_cursor)
    LinearLayout llCursor;
    @BindView(R.id.iv_home_filter)
    ImageView homeFilterView;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Menus in grid order, where the index equals the click position. It is replaced each time
     * initFunctionMenus runs.
     */
    private List<AppMenu> appMenusList;
    private Unbinder unbinder;
    private UserBean.DataEntity.LoginuserEntity user;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        switch (v.getId()) {
            // Only the filter icon is handled; any other view registered here, such as ivSearch,
            // falls to default and does nothing.
            case R.id.iv_home_filter:
                Intent intent = new Intent(getContext(), SelectFilterActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * item的点击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes appMenusList, the same list given to the grid's current
        // MainMenuAdapter.
        appMenusList.get(position).getMenuComand().execute();
    }

    @Override
    public void onGetSysInfosDone(CommonResponse<SysInfosBean.DataEntity> response) {
        // A null response, null data or an empty list all show the no-data text. In those cases
        // the adapter keeps whatever rows it already had.
        if (response != null && response.getData() != null) {
            if (response.getData().size() > 0) {
                List<SysInfosBean.DataEntity> sysInfos = response.getData();
                sysAdapter.setNewData(sysInfos);
                tvNoData.setVisibility(View.GONE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 错误时候的返回信息
     *
     * @param message
     */
    @Override
    public void onFailure(String message) {
        // The message is shown as it comes from the presenter.
        ToastMgr.show(message);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initInjector(MyApplicationComponent appComponent) {
        DaggerMainComment.builder()
                .myApplicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Without a user from bindView the grid is not rebuilt.
        if (user != null) {
            initFunctionMenus();
        }
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The user is read again on every bindView. Both the message request and the grid rebuild
        // in onSupportVisible depend on it.
        user = MyApplication.getApplication().getUser_2();
        Map<String, List<AppMenu>> tableMenu = MenuFactory.getTableMenu();
        // Four copies of the same drawable serve as the banner pages.
        List<Integer> infos = new ArrayList<>();
        infos.add(R.drawable.home_banner);
        infos.add(R.drawable.home_banner);
        infos.add(R.drawable.home_banner);
        infos.add(R.drawable.home_banner);
        initView(tableMenu, infos);
        if (user != null) {
            // Sends the user's orgid and five empty strings. The result comes back in
            // onGetSysInfosDone or onFailure.
            mPresenter.getSystemMessage(user.getOrgid(), "", "", "", "", "");
        }
    }

    /**
     * Created in initView. bindView runs initView before it sends the message request, so this
     * adapter exists by the time onGetSysInfosDone uses it.
     */
    private SysInfosAdapter sysAdapter;

    private void initView(Map<String, List<AppMenu>> tableMenu, List<Integer> infos) {
        // 轮播图
        vpBanner.setImages(infos);
        vpBanner.setImageLoader(new GlideImageLoader());
        vpBanner.setIndicatorGravity(6);
        vpBanner.setBannerAnimation(Transformer.Default);
        vpBanner.isAutoPlay(true);
        // With auto-play on, the banner moves to the next page every 4000 ms.
        vpBanner.setDelayTime(4000);
        // start is called after every banner setting has been applied.
        vpBanner.start();

        ivBack.setVisibility(View.INVISIBLE);
        ivSearch.setVisibility(View.INVISIBLE);
        tvTitle.setText(getResources().getText(R.string.home_title));
        // ivSearch gets the adding icon and a click listener but stays invisible, as set above.
        ivSearch.setImageDrawable(getResources().getDrawable(R.drawable.home_adding));
        ivSearch.setOnClickListener(this);
        homeFilterView.setOnClickListener(this);
        initFunctionMenus();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        sysAdapter = new SysInfosAdapter(R.layout.item_sys_infos, getActivity());
        // The listener is set before the adapter is attached, so each row click reaches
        // customListener.
        sysAdapter.setCustomClickListener(customListener);
        rvInfos.setLayoutManager(manager);
        rvInfos.setAdapter(sysAdapter);
    }

    /**
     * Opens the report screen for the tapped message and passes its pkid as the "pkid" extra.
     */
    SysInfosAdapter.ClickListener customListener = new SysInfosAdapter.ClickListener() {
        @Override
        public void onClick(SysInfosBean.DataEntity bean) {
            Intent intent = new Intent(HomeFragment.this.getActivity(), ReportAlarmInfoActivity.class);
            intent.putExtra("pkid", bean.getPkid());
            startActivity(intent);
        }
    };

    /**
     * Uses the same ordering rules as the function screen. Each saved entry is an index into the
     * list from readMenuFiles, duplicate indices are skipped, and the unchanged list is used when
     * nothing is saved.
     */
    private void initFunctionMenus() {
        appMenusList = new ArrayList<>();
        String positionResult = PreferencesHelper.getData("dragviewListTAG");
        String[] split = positionResult.split(",");
        if (TextUtils.isEmpty(positionResult) || positionResult == null) {
            //获取初始化布局
            appMenusList = MyApplication.getApplication().readMenuFiles();
        } else {
            //获取初始化布局
            List<AppMenu> appMenus = MyApplication.getApplication().readMenuFiles();
            // 按保存的顺序排列菜单，跳过重复项
            for (int i = 0; i < split.length; i++) {
                // For example, a saved value of "1,3,1" gives menus 1 and 3 in that order.
                if (!appMenusList.contains(appMenus.get(Integer.valueOf(split[i])))) {
                    appMenusList.add(appMenus.get(Integer.valueOf(split[i])));
                }
            }
        }
        appMenusList = ListUtil.getSafeList(appMenusList);
        // A new adapter is built on every rebuild, so the grid shows the new order without
        // updating the old adapter.
        MainMenuAdapter adapter = new MainMenuAdapter(getActivity(), appMenusList);
        customGridView.setAdapter(adapter);
        customGridView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }
}
