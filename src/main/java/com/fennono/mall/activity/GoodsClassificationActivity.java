/*
 * Shows a two-level goods category picker: a left list of top categories loaded once from the API
 * and a right list holding the selected category's children. onCreate binds the views, builds both
 * adapters around lists the activity owns, then requests the categories; a click on the left list
 * refills the child list in place. The "from" extra switches between two modes. By default a "全部"
 * row is put first and a child tap opens the all-goods screen. When opened from
 * NewDiaryBookActivity, a child tap opens a goods chooser for a result, which onActivityResult
 * passes back along with the chosen child.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ProjectOneAdapter;
import com.fennono.mall.adapter.ProjectTwoAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * @descripe : 商品分类
 */
@Route(path = "/mylike_mall/GoodsClassificationActivity")
public class GoodsClassificationActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_one)
    public RecyclerView rvOne;
    @BindView(R.id.rv_two)
    public RecyclerView rvTwo;
    /**
     * Filled from the "from" intent extra. When the extra is absent it stays null,
     * TextUtils.equals then returns false, and the screen runs in its default mode with the "全部"
     * row.
     */
    @Autowired(name = "from")
    public String from;
    /**
     * Request code for the goods chooser; onActivityResult acts only on a result carrying this
     * value.
     */
    public static final int REQUEST_CODE = 0x00000001;
    /**
     * Index into subCategories of the child last sent to the chooser, read back in
     * onActivityResult to pick the entry it returns.
     */
    public int selectedPosition;
    public ProjectOneAdapter projectOneAdapter;
    /**
     * Backs projectTwoAdapter directly, so it is cleared and refilled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    public ArrayList<GoodsCategoryBean.ChildrenBeanX> subCategories;
    public List<GoodsCategoryBean> goodsCategories;
    public ProjectTwoAdapter projectTwoAdapter;


    /**
     * 设置一级分类适配器
     */
    private void setupCategoryList() {
        // The adapter keeps this list, so initData later fills it with addAll rather than
        // assigning a new one.
        goodsCategories = new ArrayList<>();
        projectOneAdapter = new ProjectOneAdapter(R.layout.item_project_one, goodsCategories);
        rvOne.setAdapter(projectOneAdapter);
        projectOneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                projectOneAdapter.setSelectedPosition(position);
                projectOneAdapter.notifyDataSetChanged();

                // Runs only on a click after onCreate, by which time setupSubCategoryList has
                // created subCategories, even though that setup runs after this one.
                subCategories.clear();
                if (!TextUtils.equals(from, NewDiaryBookActivity.class.getSimpleName())) {
                    GoodsCategoryBean.ChildrenBeanX childrenBeanX = new GoodsCategoryBean.ChildrenBeanX();
                    childrenBeanX.setName("全部");
                    subCategories.add(childrenBeanX);
                }
                // Example: for a category with children A and B, default mode yields [全部, A, B]
                // and diary mode yields [A, B].
                subCategories.addAll(goodsCategories.get(position).getChildren());
                projectTwoAdapter.notifyDataSetChanged();
                // Resets the child adapter's selection so a highlight from the previous category
                // does not carry over.
                projectTwoAdapter.setSelectedChildren(new SparseArray<>());
            }
        });
    }

    /**
     * 设置二级分类适配器
     */
    private void setupSubCategoryList() {
        subCategories = new ArrayList<>();
        projectTwoAdapter = new ProjectTwoAdapter(R.layout.item_project_two, subCategories);
        projectTwoAdapter.setSingleMode(true);
        rvTwo.setAdapter(projectTwoAdapter);
        projectTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.equals(from, NewDiaryBookActivity.class.getSimpleName())) {
                    ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity")
                            .withInt("id", goodsCategories.get(projectOneAdapter.getSelectedPosition()).getId())
                            .withInt("position", projectOneAdapter.getSelectedPosition())
                            .withInt("position2", position - 1)
                            .navigation();
                } else {
                    // Diary mode has no "全部" row, so position indexes subCategories directly and
                    // that child's own id is sent.
                    ARouter.getInstance().build("/mylike_mall/ChooseGoodsActivity")
                            .withString("from", EaseChatFragment.class.getSimpleName())
                            .withInt("id", subCategories.get(position).getId())
                            .navigation(GoodsClassificationActivity.this, REQUEST_CODE);
                    // Saved so onActivityResult can return the same child the chooser was opened
                    // for.
                    selectedPosition = position;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_classification);
        ButterKnife.bind(this);
        // setContentView and ButterKnife.bind come first because both setups call setAdapter on
        // rvOne and rvTwo; initData comes last because its callback writes to both lists and both
        // adapters.
        setupCategoryList();
        setupSubCategoryList();
        initData();
    }

    private void initData() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsCategories(null, 0).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<GoodsCategoryBean>>() {
            @Override
            public void onHandleSuccess(List<GoodsCategoryBean> o, String msg) {
                // Appends to the list the adapter already holds, then builds the first category's
                // child list the same way a click on position 0 would.
                goodsCategories.addAll(o);
                projectOneAdapter.notifyDataSetChanged();
                // An empty response leaves both lists empty.
                if (goodsCategories.size() > 0) {
                    if (!TextUtils.equals(from, NewDiaryBookActivity.class.getSimpleName())) {
                        GoodsCategoryBean.ChildrenBeanX childrenBeanX = new GoodsCategoryBean.ChildrenBeanX();
                        childrenBeanX.setName("全部");
                        subCategories.add(childrenBeanX);
                    }
                    subCategories.addAll(goodsCategories.get(0).getChildren());
                    projectTwoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results that are not RESULT_OK fall through without changing
        // this screen.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // 将选中的二级分类返回给调用方
            Intent intent = getIntent();
            // The id comes from the chooser's result and is 0 when the extra is absent.
            int id = data.getIntExtra("id", 0);
            String url = data.getStringExtra("url");
            String detail = data.getStringExtra("detail");
            String price = data.getStringExtra("price");
            // Wraps the chosen child in a one-element list so it travels as a single "list" extra
            // on the launching intent, which is reused as the result.
            ArrayList<GoodsCategoryBean.ChildrenBeanX> list = new ArrayList<>();
            list.add(subCategories.get(selectedPosition));
            intent.putExtra("list", list);
            intent.putExtra("id", id);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
