/*
 * Lets the user pick a top-level goods category and then any number of third-level entries grouped
 * under its second-level entries, and returns the picked third-level items to the caller. The
 * selection lives in twoAdapter as a nested SparseArray. Its outer key is an index into twoItems,
 * and its inner key is the third-level position the adapter reports. On each child tap,
 * choosedItems and a parallel IndexBean list in choosedAdapter are rebuilt from that map. Tapping
 * a chip removes its pair from both the map and the lists. The setup methods must run before
 * initData, whose callback fills the lists they create.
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
import com.elvidex.base.bean.IndexBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ProjectChoosedThreeAdapter;
import com.fennono.mall.adapter.ProjectOneAdapter;
import com.fennono.mall.adapter.ProjectTwoThreeAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter by this path. It shares activity_choose_project with the two-level
 * picker, so the same view ids are bound.
 */
@Route(path = "/mylike_mall/ChooseProjectThreeActivity")
public class ChooseProjectThreeActivity extends BaseActivity {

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
    public List<GoodsCategoryBean> categories;
    public ProjectOneAdapter oneAdapter;
    /**
     * Holds the second-level entries of the selected top-level category. The outer keys of the
     * checked map index into this list.
     */
    public ArrayList<GoodsCategoryBean.ChildrenBeanX> twoItems;
    public ProjectTwoThreeAdapter twoAdapter;
    /**
     * Holds the picked third-level items, ordered by second-level index and then by third-level
     * index. It is kept parallel with choosedAdapter's IndexBean list.
     */
    public ArrayList<GoodsCategoryBean.ChildrenBeanX.ChildrenBean> choosedItems;
    public ProjectChoosedThreeAdapter choosedAdapter;
    public int selectedOne;
    @BindView(R.id.tv_tip)
    public TextView tvTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_project);
        ButterKnife.bind(this);
        setupOneList();
        setupTwoList();
        setupChoosedList();
        initData();
    }


    /**
     * 初始化选中已选的列表
     */
    private void setupChoosedList() {
        choosedItems = new ArrayList<>();
        choosedAdapter = new ProjectChoosedThreeAdapter(R.layout.item_project_choosed, choosedItems);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        rvChoosed.setLayoutManager(flexboxLayoutManager);
        rvChoosed.setAdapter(choosedAdapter);
        choosedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // IndexBean i holds the second-level and third-level key pair of chip i, which
                // locates the entry to clear in the nested map.
                List<IndexBean> indexBeans = choosedAdapter.getIndexBeans();
                IndexBean index = indexBeans.get(position);
                int two_position = index.getTwoPositon();
                int three_position = index.getThreePositon();
                SparseArray<SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>> checkedChildren = twoAdapter.getCheckedChildren();
                SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean> sparseArray = checkedChildren.get(two_position);
                sparseArray.remove(three_position);
                // An emptied group is also removed from the outer map, so no second-level key
                // remains with nothing checked under it.
                if (sparseArray.size() == 0) {
                    checkedChildren.remove(two_position);
                }
                // position is an int here, so this removes by index. That keeps indexBeans aligned
                // with choosedItems after choosedItems makes its own removal below.
                indexBeans.remove(position);
                choosedAdapter.setIndexBeans(indexBeans);
                twoAdapter.setCheckedChildren(checkedChildren);
                twoAdapter.notifyDataSetChanged();
                choosedItems.remove(position);
                choosedAdapter.notifyDataSetChanged();
                // Removing a chip can only shrink the list, so the hint only needs showing when
                // the last chip goes; it was already hidden while chips existed.
                if(choosedItems.size() == 0){
                    tvTip.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * 获取项目分类数据
     */
    private void initData() {

        // The request is bound to the activity lifecycle, so a late response is not delivered to a
        // finished screen.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsCategories(null,1)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<GoodsCategoryBean>>() {
            @Override
            public void onHandleSuccess(List<GoodsCategoryBean> list, String msg) {
                // Appended in place because the adapters render these same list objects. The first
                // category's children fill the middle list at start, matching selectedOne's
                // default of 0.
                categories.addAll(list);
                oneAdapter.notifyDataSetChanged();
                if (categories.size() > 0) {
                    twoItems.addAll(categories.get(0).getChildren());
                    twoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String message) {
                Toast.makeText(ChooseProjectThreeActivity.this, message, Toast.LENGTH_SHORT).show();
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
                // Changing category empties the picks and installs a new nested map, because the
                // old keys index the previous twoItems and would mark unrelated entries.
                selectedOne = position;
                oneAdapter.setSelectedPosition(position);
                oneAdapter.notifyDataSetChanged();
                twoItems.clear();
                twoItems.addAll(categories.get(position).getChildren());
                twoAdapter.notifyDataSetChanged();
                choosedItems.clear();
                choosedAdapter.notifyDataSetChanged();
                tvTip.setVisibility(View.VISIBLE);
                twoAdapter.setCheckedChildren(new SparseArray<>());
            }
        });
    }

    /**
     * 初始化二级列表
     */
    private void setupTwoList() {
        twoItems = new ArrayList<>();
        // twoAdapter also receives the activity as context. It owns the checked map, which the
        // listener below reads back.
        twoAdapter = new ProjectTwoThreeAdapter(R.layout.item_project_two_three, twoItems, this);
        rvTwo.setAdapter(twoAdapter);
        twoAdapter.setListener(new ProjectTwoThreeAdapter.ChildClickListener() {
            @Override
            public void onChildClick(int twoPosition, int threePosition) {
                SparseArray<SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean>> checkedChildren = twoAdapter.getCheckedChildren();
                choosedItems.clear();
                List<IndexBean> list = new ArrayList<>();
                for (int i = 0; i < checkedChildren.size(); i++) {
                    SparseArray<GoodsCategoryBean.ChildrenBeanX.ChildrenBean> childrenBeanSparseArray = checkedChildren.valueAt(i);
                    // A null group holds no picks and is skipped.
                    if(childrenBeanSparseArray != null){
                        for (int i1 = 0; i1 < childrenBeanSparseArray.size(); i1++) {
                            GoodsCategoryBean.ChildrenBeanX.ChildrenBean child = childrenBeanSparseArray.valueAt(i1);
                            choosedItems.add(child);
                            list.add(new IndexBean(checkedChildren.keyAt(i), childrenBeanSparseArray.keyAt(i1)));
                        }
                    }

                }
                choosedAdapter.setIndexBeans(list);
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
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_new:
                // Confirm acts only when there is at least one pick. The third-level items go back
                // under the "list" key on the launching intent with RESULT_OK, while back leaves
                // without a result.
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
