/*
 * Shows the function menus in a draggable grid. Their order comes from a comma-separated list of
 * indices saved in preferences under "dragviewListTAG", and the menu list from readMenuFiles is
 * used unchanged when nothing is saved. A click on a cell runs the command of the menu at that
 * index in appMenusList, so that list must stay in the same order as the adapter's data. When the
 * drag adapter reports that its data changed, the list is rebuilt from preferences and given to
 * the adapter again.
 */
package com.pelsafen.witelectric.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.AppMenu;
import com.pelsafen.witelectric.ui.adapter.MenuDragAdapter;
import com.pelsafen.witelectric.ui.base.BaseFragment;
import com.pelsafen.witelectric.ui.fragment.contract.FunctionContract;
import com.pelsafen.witelectric.ui.fragment.presenter.FunctionPresenter;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.widget.DragGridView;

import java.util.ArrayList;
import java.util.List;

public class FunctionFragment extends BaseFragment<FunctionPresenter> implements AdapterView.OnItemClickListener, FunctionContract.View,
        View.OnClickListener,
        DragGridView.DragAdapter.GridViewDataNotifyListener {

    @BindView(R.id.grid_functions)
    DragGridView dragGridView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.search_view)
    SearchView searchView;

    private MenuDragAdapter adapter;

    /**
     * Menus in display order, where the index equals the grid position. It is replaced on every
     * rebuild.
     */
    private List<AppMenu> appMenusList;

    private Unbinder unbinder;

    public static FunctionFragment newInstance() {
        Bundle args = new Bundle();
        FunctionFragment fragment = new FunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes appMenusList directly.
        appMenusList.get(position).getMenuComand().execute();
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_function;
    }

    @Override
    public void initInjector(MyApplicationComponent appComponent) {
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

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        initView();

    }

    private void initView(){
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.INVISIBLE);
        tvTitle.setText("功能");
        searchView.setOnClickListener(this);

        adapter = new MenuDragAdapter(getContext());
        dragGridView.setAdapter(adapter);
        // The adapter calls dataNotifyListener on this fragment when its data changes.
        adapter.setGridViewDataNotifyListener(this);
        initFunctionMenus();
        // The click listener is set after the data is loaded.
        dragGridView.setOnItemClickListener(this);
    }

    private void initFunctionMenus() {
        appMenusList = new ArrayList<>();
        String positionResult = PreferencesHelper.getData("dragviewListTAG");
        // For example, a saved value of "2,0,1" splits into the three index strings "2", "0" and
        // "1".
        String[] splitPosition = positionResult.split(",");
        if (TextUtils.isEmpty(positionResult) || positionResult == null) {
            //获取初始化布局
            appMenusList = MyApplication.getApplication().readMenuFiles();
        } else {
            //获取初始化布局
            List<AppMenu> appMenus = MyApplication.getApplication().readMenuFiles();
            // 按保存的顺序排列菜单，跳过重复项
            for (int i = 0; i < splitPosition.length; i++) {
                // Each saved entry must be a decimal index that lies within the list returned by
                // readMenuFiles. The contains check skips an index that appears twice, so "2,0,2"
                // yields menus 2 and 0.
                if (!appMenusList.contains(appMenus.get(Integer.valueOf(splitPosition[i])))) {
                    appMenusList.add(appMenus.get(Integer.valueOf(splitPosition[i])));
                }
            }
        }
        // The adapter receives the rebuilt list, so grid positions match appMenusList.
        adapter.setDatas(appMenusList);
    }

    @Override
    public void initData() {

    }


    /**
     * 匹配数据和标识
     *
     * @param position 标识
     * @return 匹配成功的item
     */
    private AppMenu getAppMenuFromPosition(int position, List<AppMenu> displayMenus) {
        // Scans displayMenus in order and returns the first menu whose getPostion equals position,
        // or null when none matches or the list is empty.
        AppMenu menu = null;
        for (int i = 0; i < displayMenus.size(); i++) {
            if (displayMenus.get(i).getPostion() == position) {
                menu = displayMenus.get(i);
                return menu;
            }
        }
        return menu;
    }

    @Override
    public void dataNotifyListener() {
        // Reads the saved order again and resets the adapter's data from it.
        initFunctionMenus();
    }
}
