/*
 * Shows search results for an injected keyword in a ViewPager whose only page is a
 * MedicalGoodsFragment, under a bar with a sort drop-down and a filter drop-down. Each drop-down
 * is a PopupWindow built on its first open and reused afterwards. Choices made in the popups are
 * kept in this activity's fields: the sort popup sets smartRecommendFlag, salesOrder or
 * priceOrder, and the filter popup sets the price bounds and the sale flags. Either popup then
 * calls refreshGoods, which passes every current sort and filter field to the goods fragment and
 * calls loadGoods(true), so sort and filter choices combine. setupTabs must run in onCreate before
 * any popup callback, because refreshGoods uses the fragment it creates.
 */
package com.fennono.mall.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.widget.DropDownPopupWindow;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.TabFragmentPagerAdapter;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.elvidex.base.bean.MenuBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ConditionAdapter;
import com.fennono.mall.adapter.PopupRecommendAdapter;
import com.fennono.mall.adapter.RecommendGoodsAdpater;
import com.fennono.mall.fragment.BeautySecretResultFragment;
import com.fennono.mall.fragment.DiaryResultFragment;
import com.fennono.mall.fragment.GoodsResultFragment;
import com.fennono.mall.fragment.MedicalDoctorFragment;
import com.fennono.mall.fragment.MedicalGoodsFragment;
import com.fennono.mall.fragment.RealCaseResultFragment;
import com.fennono.mall.fragment.SkinCareResultFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/SearchGoodsResultActivity")
public class SearchGoodsResultActivity extends BaseActivity {

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Filled from the "string" intent extra by the generated injector; it is the search bar hint
     * and is passed to each fragment built in setupTabs.
     */
    @Autowired(name = "string")
    String searchKeyword;//搜索关键字
    @Autowired(name = "id")
    String searchId;//搜索关键字Id
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    private List<GoodsCategoryBean> categoryList = new ArrayList<>();
    /**
     * Position of the sale option last confirmed in the filter popup; -1 means none, which sends
     * the confirm handler to its default branch and clears every sale flag. The dismiss listener
     * writes it back into the adapter.
     */
    private int selectedIndex = -1;
    /**
     * Price text as last confirmed (or cleared by reset); the dismiss listener puts it back into
     * the price boxes, so edits that were never confirmed are discarded.
     */
    private String highPriceInput, lowPriceInput;
    /**
     * Bounds passed to setFilters; they hold the raw box text, so blank boxes give empty strings
     * rather than null.
     */
    private String minPrice, maxPrice;
    /**
     * Boxed so that null can mean "not applied"; the filter confirm handler leaves at most one of
     * the five sale flags at 1, and smartRecommendFlag is set only by the sort popup.
     */
    private Integer newArrivalFlag, hotSaleFlag, recommendFlag, freeShippingFlag, flashSaleFlag, smartRecommendFlag;
    private Integer newArrivalValue;
    private Integer filterFlag;
    /**
     * Each holds "asc", "desc" or null; the sort popup leaves exactly one of these and
     * smartRecommendFlag non-null.
     */
    private String priceOrder, salesOrder;
    private final String sortDesc = "desc";
    private final String sortAsc = "asc";
    private int currentPage = 1;
    private int pageSize;
    private String sortField;
    private RecommendGoodsAdpater recommendGoodsAdapter;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.fl_title)
    LinearLayout flTitle;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    private PopupRecommendAdapter recommendAdapter;
    /**
     * Created lazily on first open and kept, so later opens reuse the same views, listeners and
     * selections.
     */
    private PopupWindow recommendPopup, spareFilterPopup, conditionPopup;
    private ConditionAdapter saleConditionAdapter, serviceConditionAdapter;


    /**
     * ButterKnife binding must come before tvSearch is touched, and setupTabs creates the fragment
     * that later popup callbacks reload through refreshGoods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_result);
        ButterKnife.bind(this);
        tvSearch.setHint(searchKeyword);
        setupTabs();

    }

    /**
     * Dereferenced by refreshGoods without a null check, so it must be created in setupTabs before
     * either popup can fire.
     */
    private MedicalGoodsFragment medicalGoodsFragment;
    private MedicalDoctorFragment medicalDoctorFragment;
    ArrayList<GoodsBean.DataBean> goodsList;

    /**
     * 初始化 Fragments 和 TabLayout
     */
    private void setupTabs() {
        // 添加 Tab 选择监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 创建 Fragment 列表和标题列表
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();

        medicalGoodsFragment = new MedicalGoodsFragment();
        medicalDoctorFragment = new MedicalDoctorFragment();
        GoodsResultFragment goodsFragment = new GoodsResultFragment(searchKeyword);
        DiaryResultFragment diaryFragment = new DiaryResultFragment(searchKeyword);
        RealCaseResultFragment realCaseFragment = new RealCaseResultFragment(searchKeyword);
        BeautySecretResultFragment beautySecretFragment = new BeautySecretResultFragment(searchKeyword);
        SkinCareResultFragment skinCareFragment = new SkinCareResultFragment(searchKeyword);

        // 设置关键词
        medicalGoodsFragment.setKeyword(searchKeyword);
        medicalDoctorFragment.setKeyword(searchKeyword);

        // 添加到Fragment列表
        titleList.add("商品");
        fragmentList.add(medicalGoodsFragment);
        // 设置适配器
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when swiping.
        viewPager.setOffscreenPageLimit(3);

        // 关联 ViewPager 和 TabLayout
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 调用 MedicalGoodsFragment 的方法来筛选商品
     */
    private void refreshGoods() {
        // 设置排序条件
        medicalGoodsFragment.setSort(smartRecommendFlag, priceOrder, salesOrder);

        // 设置筛选条件
        medicalGoodsFragment.setFilters(
                newArrivalValue,
                hotSaleFlag,
                newArrivalFlag,
                recommendFlag,
                freeShippingFlag,
                flashSaleFlag,
                minPrice,
                maxPrice
        );

        // 加载商品
        medicalGoodsFragment.loadGoods(true);
    }

    //点击事件
    @OnClick({R.id.ll_condition, R.id.ll_search, R.id.ll_recommend, R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the four ids listed in the annotation reach this switch.
        switch (view.getId()) {
            case R.id.ll_recommend://推荐
                showRecommendPopup();
                break;
            case R.id.ll_condition://筛选
                showConditionPopup();
                break;
            // The back arrow and the search bar fall through to the same branch, and both close
            // this screen.
            case R.id.iv_back:
            case R.id.ll_search:
                finish();
                break;
        }
    }

    private void resetPage() {
    }

    /**
     * 联动筛选
     */
    private void showConditionPopup() {
        // Everything in this branch runs once; the listeners keep the edit texts and adapters
        // captured here, and later opens only show the same window again.
        if (conditionPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_condition, null);
            RecyclerView rvSale = contentView.findViewById(R.id.rv_sale);
            RecyclerView rvMyLike = contentView.findViewById(R.id.rv_mylike);
            EditText etLowestPrice = contentView.findViewById(R.id.et_lowest_price);
            EditText etHighestPrice = contentView.findViewById(R.id.et_highest_price);
            TextView tvReset = contentView.findViewById(R.id.tv_reset);
            TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);

            // Each RecyclerView needs its own layout manager, because a layout manager can be
            // attached to only one RecyclerView at a time.
            FlexboxLayoutManager saleLayoutManager = new FlexboxLayoutManager(this);
            FlexboxLayoutManager serviceLayoutManager = new FlexboxLayoutManager(this);
            saleLayoutManager.setFlexDirection(FlexDirection.ROW); //设置主轴方向
            serviceLayoutManager.setFlexDirection(FlexDirection.ROW); //设置主轴方向
            // Wrapping lets the option chips flow onto further rows instead of scrolling sideways.
            saleLayoutManager.setFlexWrap(FlexWrap.WRAP); //设置是否换行
            serviceLayoutManager.setFlexWrap(FlexWrap.WRAP); //设置是否换行
            rvSale.setLayoutManager(saleLayoutManager);
            rvMyLike.setLayoutManager(serviceLayoutManager);

            // List order fixes the positions that the confirm switch maps to flags; for example
            // tapping "包邮" at position 4 makes confirm set freeShippingFlag to 1.
            ArrayList<MenuBean> dataList = new ArrayList<>();
            ArrayList<MenuBean> dataListMyLike = new ArrayList<>();
            dataList.add(new MenuBean(R.drawable.sx_icon1, "新上"));
            dataList.add(new MenuBean(R.drawable.sx_icon2, "热卖"));
            dataList.add(new MenuBean(R.drawable.sx_icon3, "促销"));
            dataList.add(new MenuBean(R.drawable.sx_icon4, "推荐"));
            dataList.add(new MenuBean(R.drawable.sx_icon5, "包邮"));
            dataList.add(new MenuBean(R.drawable.sx_icon6, "限时卖"));
            dataListMyLike.add(new MenuBean(R.drawable.sx_icon_6, "支持保险"));
            dataListMyLike.add(new MenuBean(R.drawable.sx_icon_7, "支持分期"));


            saleConditionAdapter = new ConditionAdapter(R.layout.item_condition, dataList);
            serviceConditionAdapter = new ConditionAdapter(R.layout.item_condition, dataListMyLike);
            rvSale.setAdapter(saleConditionAdapter);
            rvMyLike.setAdapter(serviceConditionAdapter);
            // Tapping the blank area dismisses the popup, which also runs the dismiss listener and
            // restores the last confirmed state.
            contentView.findViewById(R.id.v_blank).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // conditionPopup is assigned further down this method, but a tap can only
                    // happen after the popup is shown, so it is set by then.
                    conditionPopup.dismiss();
                }
            });
            saleConditionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The selection is only visual until confirm; tapping another chip replaces
                    // the single stored position.
                    saleConditionAdapter.setSelectedPosition(position);
                    saleConditionAdapter.notifyDataSetChanged();
                }
            });
            serviceConditionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    serviceConditionAdapter.setSelectedPosition(position);
                    serviceConditionAdapter.notifyDataSetChanged();
                }
            });
            // Reset clears the boxes, the sale selection and the saved price text but does not
            // reload goods; the flags and minPrice/maxPrice stay as they were until the next
            // confirm.
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etLowestPrice.setText("");
                    etHighestPrice.setText("");
                    selectedIndex = -1;
                    saleConditionAdapter.setSelectedPosition(selectedIndex);
                    saleConditionAdapter.notifyDataSetChanged();
                    highPriceInput = null;
                    lowPriceInput = null;
                    etHighestPrice.setText(null);
                    etLowestPrice.setText(null);
                }


            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both box values are checked before anything is saved, so a rejected input
                    // leaves the popup open and the previous filters in force.
                    String highPrice = etHighestPrice.getText().toString();
                    String lowPrice = etLowestPrice.getText().toString();
                    // Exactly one bound filled is rejected; for example low "50" with high ""
                    // shows the toast and returns.
                    if (TextUtils.isEmpty(highPrice) && !TextUtils.isEmpty(lowPrice) || // 高价为空且低价有值
                            TextUtils.isEmpty(lowPrice) && !TextUtils.isEmpty(highPrice)) { // 低价为空且高价有值
                        ToastUtils.showShort("请输入完整的价格区间");
                        return;
                    }
                    // 当高价和低价都有值时校验范围
                    if (!TextUtils.isEmpty(highPrice) && !TextUtils.isEmpty(lowPrice)) {
                        // Parsed as numbers so the bounds compare by value. For example, low "90" and
                        // high "100" passes, though "100" sorts before "90" as text.
                        double high;
                        double low;
                        try {
                            high = Double.parseDouble(highPrice);
                            low = Double.parseDouble(lowPrice);
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("请输入正确的价格区间");
                            return;
                        }
                        // Equal bounds pass, so low "100" and high "100" is accepted as a
                        // single-price range.
                        if (high < low) {
                            ToastUtils.showShort("请输入正确的价格区间");
                            return;
                        }
                    }

                    // Saved before dismiss because dismissing runs the dismiss listener, which
                    // writes lowPriceInput and highPriceInput back into the boxes; saving
                    // afterwards would restore the previous text first.
                    highPriceInput = etHighestPrice.getText().toString();
                    lowPriceInput = etLowestPrice.getText().toString();
                    // Read before dismiss for the same reason: the dismiss listener resets the
                    // adapter to selectedIndex, so reading afterwards would return the old
                    // position.
                    selectedIndex = saleConditionAdapter.getSelectedPosition();
                    conditionPopup.dismiss();
                    resetPage();

                    // Read after dismiss, but the listener has just written back the text saved
                    // above, so these equal what was confirmed; blank boxes give "".
                    minPrice = etLowestPrice.getText().toString();
                    maxPrice = etHighestPrice.getText().toString();

                    // 处理筛选选项
                    switch (selectedIndex) {
                        // Each case sets one field to 1 and nulls the other five, so only one sale
                        // filter applies at a time; note that position 0 sets newArrivalValue
                        // while position 2 sets newArrivalFlag, and both go to setFilters
                        // separately.
                        case 0: // 新上
                            newArrivalValue = 1;
                            hotSaleFlag = null;
                            newArrivalFlag = null;
                            recommendFlag = null;
                            freeShippingFlag = null;
                            flashSaleFlag = null;
                            break;
                        case 1: // 热卖
                            newArrivalValue = null;
                            hotSaleFlag = 1;
                            newArrivalFlag = null;
                            recommendFlag = null;
                            freeShippingFlag = null;
                            flashSaleFlag = null;
                            break;
                        case 2: // 促销
                            newArrivalValue = null;
                            hotSaleFlag = null;
                            newArrivalFlag = 1;
                            recommendFlag = null;
                            freeShippingFlag = null;
                            flashSaleFlag = null;
                            break;
                        case 3: // 推荐
                            newArrivalValue = null;
                            hotSaleFlag = null;
                            newArrivalFlag = null;
                            recommendFlag = 1;
                            freeShippingFlag = null;
                            flashSaleFlag = null;
                            break;
                        case 4: // 包邮
                            newArrivalValue = null;
                            hotSaleFlag = null;
                            newArrivalFlag = null;
                            recommendFlag = null;
                            freeShippingFlag = 1;
                            flashSaleFlag = null;
                            break;
                        case 5: // 限时卖
                            newArrivalValue = null;
                            hotSaleFlag = null;
                            newArrivalFlag = null;
                            recommendFlag = null;
                            freeShippingFlag = null;
                            flashSaleFlag = 1;
                            break;
                        // Reached for -1, when nothing is selected or reset was pressed before
                        // confirming, and clears all six sale fields.
                        default:
                            // 未选中任何选项时重置所有筛选条件
                            newArrivalValue = null;
                            hotSaleFlag = null;
                            newArrivalFlag = null;
                            recommendFlag = null;
                            freeShippingFlag = null;
                            flashSaleFlag = null;
                            break;
                    }
                    // 调用 loadGoods 方法时传递这些参数
                    refreshGoods();
                }
            });
            // The background drawable together with outside touch lets a tap outside the window
            // dismiss it, and focusable lets the price boxes take keyboard input.
            conditionPopup = new DropDownPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            conditionPopup.setBackgroundDrawable(new ColorDrawable());
            conditionPopup.setOutsideTouchable(true);
            conditionPopup.setFocusable(true);
            // 设置弹出窗口的显示位置
            conditionPopup.showAsDropDown(llCondition);
            // Restores the title look and puts the adapter and price boxes back to the last
            // confirmed values; for example typing "200" and tapping the blank area brings back
            // the earlier text.
            conditionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvCondition.setTextColor(ContextCompat.getColor(SearchGoodsResultActivity.this, R.color.black_333333));
                    ivCondition.setImageResource(R.drawable.jiantou_2);
                    saleConditionAdapter.notifyDataSetChanged();
                    saleConditionAdapter.setSelectedPosition(selectedIndex);
                    etLowestPrice.setText(lowPriceInput);
                    etHighestPrice.setText(highPriceInput);
                }
            });
        } else {
            // Reopening shows the same window with whatever the dismiss listener last restored.
            conditionPopup.showAsDropDown(llCondition);
        }
    }

    /**
     * Built on first use like the filter popup; choosing an option replaces the sort but keeps the
     * current filters.
     */
    private void showRecommendPopup() {
        if (recommendPopup == null) {
            View contentView;
            contentView = LayoutInflater.from(this).inflate(R.layout.popup_recommend, null);
            RecyclerView rvRecommend = contentView.findViewById(R.id.rv_recommend);
            // List order fixes the switch cases below: 0 smart, 1 sales descending, 2 price
            // ascending, 3 price descending.
            ArrayList<String> data = new ArrayList<>();
            data.add("智能推荐");
            data.add("销量最高");
            data.add("价格最低");
            data.add("价格最高");
            recommendAdapter = new PopupRecommendAdapter(R.layout.item_popup_recommend, data);
            rvRecommend.setAdapter(recommendAdapter);
            contentView.findViewById(R.id.v_blank).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recommendPopup.dismiss();
                }
            });
            recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The bar label shows the chosen option's text, read from the same list that
                    // feeds the adapter.
                    tvRecommend.setText(data.get(position));
                    recommendAdapter.setSelectedPosition(position);
                    recommendAdapter.notifyDataSetChanged();
                    // Dismissed before reloading, so the dismiss listener resets the label colour
                    // and arrow first.
                    recommendPopup.dismiss();
                    // Each case sets one sort field and nulls the other two; for example "价格最低" at
                    // position 2 leaves priceOrder "asc" with salesOrder and smartRecommendFlag
                    // null before refreshGoods runs.
                    switch (position) {
                        case 0:
                            resetPage();
                            smartRecommendFlag = 1;
                            salesOrder = null;
                            priceOrder = null;
                            refreshGoods();
                            break;
                        case 1:
                            resetPage();
                            salesOrder = "desc";
                            priceOrder = null;
                            smartRecommendFlag = null;
                            refreshGoods();
                            break;
                        case 2:
                            resetPage();
                            priceOrder = "asc";
                            salesOrder = null;
                            smartRecommendFlag = null;
                            refreshGoods();
                            break;
                        case 3:
                            resetPage();
                            priceOrder = "desc";
                            salesOrder = null;
                            smartRecommendFlag = null;
                            refreshGoods();
                            break;
                    }

                }
            });
            // Same window setup as the filter popup, so an outside tap or the blank area closes
            // it.
            recommendPopup = new DropDownPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            recommendPopup.setBackgroundDrawable(new ColorDrawable());
            recommendPopup.setOutsideTouchable(true);
            recommendPopup.setFocusable(true);
            // 设置弹出窗口的显示位置
            recommendPopup.showAsDropDown(llRecommend);
            recommendPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Runs on every close, whichever way the popup was dismissed, and puts the
                    // sort label and arrow back in their default look.
                    tvRecommend.setTextColor(ContextCompat.getColor(SearchGoodsResultActivity.this, R.color.black_333333));
                    ivRecommend.setImageResource(R.drawable.jiantou_2);
                }
            });
        } else {
            // Later opens reuse the window, and the adapter keeps its highlighted position.
            recommendPopup.showAsDropDown(llRecommend);
        }
    }













}
