/*
 * Lets the user pick one top-level goods category and then any number of its second-level entries,
 * and returns those picks to the calling screen. initData fetches the category tree once. The top
 * list chooses which children fill the middle list. Taps in the middle list toggle entries in
 * twoAdapter's SparseArray, keyed by position in twoItems. After every change, choosedItems and
 * choosedAdapter's chosen-position list are rebuilt or trimmed so they stay parallel with that
 * map, and tvTip shows only while nothing is picked. The setup methods must run before initData,
 * because its callback fills the lists they create.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ProjectChoosedAdapter;
import com.fennono.mall.adapter.ProjectOneAdapter;
import com.fennono.mall.adapter.ProjectTwoAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen is reached through ARouter by this path rather than by class.
 */
@Route(path = "/mylike_mall/ChooseProjectActivity")
public class ChooseProjectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_new)
    public TextView tvNew;
    @BindView(R.id.rv_choosed)
    public RecyclerView rvChoosed;
    @BindView(R.id.rv_one)
    public RecyclerView rvOne;
    @BindView(R.id.rv_two)
    public RecyclerView rvTwo;
    /**
     * Holds the top-level categories from the server. oneAdapter renders this same list, so the
     * code only appends to it or reads it and never reassigns it.
     */
    public List<GoodsCategoryBean> categories;
    public ProjectOneAdapter oneAdapter;
    /**
     * Holds the children of the current top-level category. Its indices are the keys in
     * twoAdapter's selection map and in choosedAdapter's chosen positions.
     */
    public ArrayList<GoodsCategoryBean.ChildrenBeanX> twoItems;
    public ProjectTwoAdapter twoAdapter;
    /**
     * Holds the picked second-level entries, in ascending order of their index in twoItems. It is
     * an ArrayList so it can go straight into the result intent.
     */
    public ArrayList<GoodsCategoryBean.ChildrenBeanX> choosedItems;
    public ProjectChoosedAdapter choosedAdapter;
    /**
     * Index of the last tapped top-level entry. It starts at 0, which matches the first category's
     * children that initData loads.
     */
    public int selectedOne;
    @BindView(R.id.tv_tip)
    public TextView tvTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_project);
        // Binding must come before the setup methods, because they call setAdapter on the bound
        // RecyclerViews.
        ButterKnife.bind(this);
        setupOneList();
        setupTwoList();
        setupChoosedList();
        // Runs last because its success callback appends to categories and twoItems and notifies
        // the adapters that the setup calls create.
        initData();
    }


    /**
     * 初始化选中已选的列表
     */
    private void setupChoosedList() {
        choosedItems = new ArrayList<>();
        choosedAdapter = new ProjectChoosedAdapter(R.layout.item_project_choosed, choosedItems);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        rvChoosed.setLayoutManager(flexboxLayoutManager);
        rvChoosed.setAdapter(choosedAdapter);
        choosedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // chosenPositions runs parallel to choosedItems: entry i is the twoItems index of
                // chip i, so position here finds the key to clear in the selection map.
                List<Integer> integerList = choosedAdapter.getChosenPositions();
                Integer chosenPosition = integerList.get(position);
                SparseArray<GoodsCategoryBean.ChildrenBeanX> selectedChildren = twoAdapter.getSelectedChildren();
                selectedChildren.remove(chosenPosition);
                // chosenPosition is an Integer, so this calls List.remove(Object) and drops the
                // matching value, not index chosenPosition. selectedChildren.remove(chosenPosition)
                // above unboxes it to the key.
                integerList.remove(chosenPosition);
                // Handing the edited map back and refreshing lets the middle list uncheck the
                // entry that matches the removed chip.
                twoAdapter.setSelectedChildren(selectedChildren);
                twoAdapter.notifyDataSetChanged();
                // Removing by int index keeps choosedItems aligned with integerList. Example:
                // picks at twoItems 1 and 3 give chips [item1, item3] and positions [1, 3].
                // Tapping chip 0 clears key 1, drops value 1, and leaves [item3] with [3].
                choosedItems.remove(position);
                choosedAdapter.setChosenPositions(integerList);
                choosedAdapter.notifyDataSetChanged();
                // tvTip is the empty-state hint, shown only while no entry is picked.
                if(choosedItems.size() > 0){
                    tvTip.setVisibility(View.GONE);
                }else{
                    tvTip.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * 获取项目分类数据
     */
    private void initData() {

        // bindToLifecycle ties the request to this activity's lifecycle, so the callback does not
        // run against a finished screen.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsCategories(null,1)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<GoodsCategoryBean>>() {
            @Override
            public void onHandleSuccess(List<GoodsCategoryBean> list, String msg) {
                // The response is appended rather than swapped in, because oneAdapter holds a
                // reference to this categories list.
                categories.addAll(list);
                oneAdapter.notifyDataSetChanged();
                // With an empty response the middle list stays empty. Otherwise it starts on the
                // first category, matching selectedOne's default of 0.
                if (categories.size() > 0) {
                    twoItems.addAll(categories.get(0).getChildren());
                    twoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String message) {
                Toast.makeText(ChooseProjectActivity.this, message, Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * 初始化一级列表
     */
    private void setupOneList() {
        categories = new ArrayList<>();
        oneAdapter = new ProjectOneAdapter(R.layout.item_project_one, categories);
        rvOne.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching category discards every pick, because the selection keys are indices
                // into the old twoItems and would point at unrelated entries in the new one.
                selectedOne = position;
                oneAdapter.setSelectedPosition(position);
                oneAdapter.notifyDataSetChanged();
                twoItems.clear();
                twoItems.addAll(categories.get(position).getChildren());
                twoAdapter.notifyDataSetChanged();
                choosedItems.clear();
                choosedAdapter.notifyDataSetChanged();
                tvTip.setVisibility(View.VISIBLE);
                // A new empty map is installed, so when twoAdapter next binds its rows it finds
                // nothing checked.
                twoAdapter.setSelectedChildren(new SparseArray<GoodsCategoryBean.ChildrenBeanX>());
            }
        });
    }

    /**
     * 初始化二级列表
     */
    private void setupTwoList() {
        twoItems = new ArrayList<>();
        twoAdapter = new ProjectTwoAdapter(R.layout.item_project_two, twoItems);
        rvTwo.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap toggles one key: it is put when the position is unchecked and deleted
                // when already present.
                SparseArray<GoodsCategoryBean.ChildrenBeanX> selectedChildren = twoAdapter.getSelectedChildren();
                if (selectedChildren.get(position) == null) {
                    selectedChildren.put(position, twoItems.get(position));
                } else {
                    selectedChildren.delete(position);
                }
                twoAdapter.setSelectedChildren(selectedChildren);
                twoAdapter.notifyDataSetChanged();
                // The chip list and chosen positions are rebuilt from the map on every tap.
                // SparseArray iterates keys in ascending order, so chips follow list order, not
                // tap order. Example: tapping 3 then 1 yields chips [item1, item3] with positions
                // [1, 3].
                choosedItems.clear();
                List<Integer> integers = new ArrayList<>();
                for (int i = 0; i < selectedChildren.size(); i++) {
                    GoodsCategoryBean.ChildrenBeanX childrenBeanX = selectedChildren.valueAt(i);
                    choosedItems.add(childrenBeanX);
                    integers.add(selectedChildren.keyAt(i));
                }
                choosedAdapter.setChosenPositions(integers);
                choosedAdapter.notifyDataSetChanged();
                if(choosedItems.size() > 0){
                    tvTip.setVisibility(View.GONE);
                }else{
                    tvTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes without calling setResult, so the caller gets the default canceled
            // result.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_new:
                // Confirm does nothing while the selection is empty. Otherwise the picks go back
                // under the "list" key on the launching intent, and the caller receives them with
                // RESULT_OK.
                if(choosedItems.size() > 0){
                    Intent intent = getIntent();
                    intent.putExtra("list",choosedItems);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
                default:
        }
    }


}
