/*
 * Shows a medical-goods catalogue screen: onCreate binds the views and calls loadCategories, and
 * its successful response goes to initCategoryTabs. That method builds the top-level category
 * indicator and the wrapping subcategory grid, then calls setupGoodsPager to build a three-page
 * ViewPager of goods, comment and doctor fragments. Taps on a category or subcategory go through
 * applyCategory, which pushes the chosen id into all three fragments and reloads them. The sort
 * and filter popups are built on their first tap and reused after that. They write the sort and
 * filter fields, and applyFilters passes these to the goods fragment alone.
 */
package com.fennono.mall.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.TabFragmentPagerAdapter;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.elvidex.base.bean.MenuBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ConditionAdapter;
import com.fennono.mall.adapter.MedicalTab3Adapter;
import com.fennono.mall.adapter.PopupRecommendAdapter;
import com.fennono.mall.fragment.MedicalDoctorFragment;
import com.fennono.mall.fragment.MedicalEvaluateFragment;
import com.fennono.mall.fragment.MedicalGoodsFragment;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import app.widget.DropDownPopupWindow;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/mylike_mall/AllMedicalGoodsActivity")
public class AllMedicalGoodsActivity extends BaseActivity {
    /**
     * Used to pick the top-level tab only when categoryPosition is still -1.
     */
    @Autowired(name = "id")
    int categoryId = 0;//一级分类id
    /**
     * When not -1 this takes precedence over categoryId, and it must be a valid index into the
     * loaded category list.
     */
    @Autowired(name = "position")
    int categoryPosition = -1;//一级分类的选中位置
    /**
     * Read only when categoryPosition is set, as an index into that category's children.
     */
    @Autowired(name = "position2")
    int subCategoryPosition = -1;//二级分类的选中位置
    @Autowired(name = "string")
    String keyword;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    @BindView(R.id.tb_2)
    MagicIndicator tb2;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.apl)
    AppBarLayout apl;
    @BindView(R.id.tb_4)
    TabLayout tb4;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;

    /**
     * Shared by reference with subCategoryAdapter; it is cleared and refilled in place, so the
     * adapter shows the new contents after notifyDataSetChanged without being rebuilt.
     */
    private ArrayList<GoodsCategoryBean.ChildrenBeanX> subCategories;
    private PopupRecommendAdapter recommendAdapter;
    private PopupWindow recommendPopup;
    private PopupWindow conditionPopup;
    private ConditionAdapter saleTagAdapter;
    private ConditionAdapter serviceTagAdapter;
    /**
     * Set by the recommend popup to "asc", "desc" or null; at most one of priceOrder, salesOrder
     * and smartSortFlag is non-null after a pick.
     */
    private String priceOrder;
    /**
     * After a confirm, at most one of these six flags is 1, matching the selected sale tag, and
     * the rest are null; all are null when no tag is selected.
     */
    private Integer newArrivalFlag;
    private Integer hotSaleFlag;
    private Integer promotionFlag;
    private Integer recommendedFlag;
    private Integer freeShippingFlag;
    private Integer limitedTimeFlag;
    /**
     * Raw price box text captured on confirm; it is an empty string, not null, when the box was
     * empty.
     */
    private String lowestPriceInput;
    private String highestPriceInput;
    private PopupWindow spareWindow;
    private String salesOrder;
    private Integer smartSortFlag;
    private MedicalTab3Adapter subCategoryAdapter;
    private int spareIndex;
    /**
     * Last confirmed price text, written back into the edit boxes when the popup closes so that
     * edits which were not confirmed are dropped.
     */
    private String lowestPriceText;
    private String highestPriceText;
    /**
     * Re-applied to saleTagAdapter when the condition popup closes, so an unconfirmed tag tap is
     * undone; -1 means none.
     */
    private int conditionIndex = -1;//筛选条件选中的索引

    private final String descValue = "desc";//排序降序
    private final String ascValue = "asc";//排序升序
    /**
     * 商品界面一级分类
     **/
    private List<GoodsCategoryBean> categories = new ArrayList<>();
    /**
     * All three are created in setupGoodsPager and stay null until a non-empty category response
     * arrives.
     */
    private MedicalGoodsFragment goodsFragment;
    private MedicalEvaluateFragment evaluateFragment;
    private MedicalDoctorFragment doctorFragment;

    private int initialPage = 1;

    /**
     * 获取分类列表
     */
    private void loadCategories() {
        // The request is bound to the activity lifecycle so the subscription ends with the screen.
        // onError does nothing, so after a failure the tabs and pager are never built and the
        // fragment fields stay null.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getGoodsCategories(null, 0)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<GoodsCategoryBean>>() {
                    @Override
                    public void onHandleSuccess(List<GoodsCategoryBean> data, String msg) {
                        initCategoryTabs(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Builds the indicator from the response, then chooses the initial top-level category and
     * subcategory and builds the pager for the chosen id.
     */
    private void initCategoryTabs(List<GoodsCategoryBean> data) {
        // One helper drives the indicator's selection and is shared with the navigator adapter, so
        // the initial selection and later taps move the same indicator.
        FragmentContainerHelper commonPageHelper = new FragmentContainerHelper(tb2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CategoryNavigatorAdapter(this, data, commonPageHelper));
        tb2.setNavigator(commonNavigator);
        subCategories = new ArrayList<>();
        // An empty response sets only an empty indicator; no subcategory grid or pager is created
        // and the fragment fields stay null.
        if (data.size() > 0) {
            //二级分类
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            rv3.setLayoutManager(flexboxLayoutManager);
            subCategoryAdapter = new MedicalTab3Adapter(R.layout.item_goods_3_part, subCategories);
            rv3.setAdapter(subCategoryAdapter);
            // Tapping a subcategory highlights it and reloads the existing three pages with that
            // subcategory's id instead of rebuilding the pager.
            subCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    subCategoryAdapter.setSelectedPosition(position);
                    subCategoryAdapter.notifyDataSetChanged();
                    applyCategory(subCategories.get(position).getId());
                }
            });
            //一级菜单是否选中
            if (categoryPosition == -1) {
                boolean categoryFound = false;
                for (int i = 0; i < data.size(); i++) {
                    //选中了一级菜单的当前项
                    if (data.get(i).getId() == categoryId) {
                        categoryFound = true;
                        commonPageHelper.handlePageSelected(i);
                        subCategories.clear();
                        subCategories.addAll(data.get(i).getChildren());
                        setupGoodsPager(categoryId);
                        break;
                    }
                }
                //一级分类没有任何选中的情况
                if (!categoryFound) {
                    //默认二级分类
                    List<GoodsCategoryBean.ChildrenBeanX> children = data.get(0).getChildren();
                    subCategories.clear();
                    subCategories.addAll(children);
                    setupGoodsPager(data.get(0).getId());
                }
            } else {
                // Passing a categoryPosition at or beyond data.size() makes data.get throw
                // IndexOutOfBoundsException.
                commonPageHelper.handlePageSelected(categoryPosition);
                subCategories.clear();
                subCategories.addAll(data.get(categoryPosition).getChildren());
                if (subCategoryPosition == -1) {
                    setupGoodsPager(data.get(categoryPosition).getId());
                } else {
                    // Example: categoryPosition 2 and subCategoryPosition 1 highlight child 1 of
                    // category 2 and build the pager for that child's id.
                    subCategoryAdapter.setSelectedPosition(subCategoryPosition);
                    subCategoryAdapter.notifyDataSetChanged();
                    setupGoodsPager(data.get(categoryPosition).getChildren().get(subCategoryPosition).getId());
                }
            }
        }
    }

    /**
     * Requires setupGoodsPager to have run, since it calls the fragment fields directly. It keeps
     * the same fragment instances and reloads each page for the new id.
     */
    private void applyCategory(Integer shownCategoryId) {
        goodsFragment.setGoodsType(shownCategoryId);
        evaluateFragment.setGoodsId(shownCategoryId);
        doctorFragment.setCategoryId(shownCategoryId);
        goodsFragment.loadGoods(true);
        evaluateFragment.loadComments(true);
        doctorFragment.loadDoctors(true);
    }


    /**
     * Creates three new fragments preset with the given category id and attaches them to viewPager
     * and tb4.
     */
    private void setupGoodsPager(int shownCategoryId) {
        // llTab, which holds the sort and filter bar, is shown only when tab.getPosition() returns 0 and
        // hidden for every other tab.
        tb4.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    llTab.setVisibility(View.VISIBLE);
                } else {
                    llTab.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        goodsFragment = new MedicalGoodsFragment();
        evaluateFragment = new MedicalEvaluateFragment();
        doctorFragment = new MedicalDoctorFragment();
        goodsFragment.setGoodsType(shownCategoryId);
        evaluateFragment.setGoodsId(shownCategoryId);
        doctorFragment.setCategoryId(shownCategoryId);
        // The titles are added in the same order as the fragments, so tab 0 is the goods page; the
        // tab listener relies on this to show the sort and filter bar only there.
        titles.add("精选");
        titles.add("口碑");
        titles.add("医生");
        fragments.add(goodsFragment);
        fragments.add(evaluateFragment);
        fragments.add(doctorFragment);
        TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers every page, so the two pages that are not visible stay attached when
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // Fills tb4's tabs from the adapter's page titles and keeps tabs and pages in sync.
        tb4.setupWithViewPager(viewPager);
    }

    /**
     * 线上商城条件筛选POPUP
     **/
    private void showConditionPopup() {
        if (conditionPopup == null) {
            View rootView = LayoutInflater.from(this).inflate(R.layout.popup_condition, null);
            RecyclerView rvSale = (RecyclerView) rootView.findViewById(R.id.rv_sale);
            RecyclerView rvService = (RecyclerView) rootView.findViewById(R.id.rv_mylike);
            EditText etLowestPrice = (EditText) rootView.findViewById(R.id.et_lowest_price);
            EditText etHighestPrice = (EditText) rootView.findViewById(R.id.et_highest_price);
            TextView tvReset = (TextView) rootView.findViewById(R.id.tv_reset);
            TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);

            FlexboxLayoutManager saleLayoutManager = new FlexboxLayoutManager(this);
            FlexboxLayoutManager serviceLayoutManager = new FlexboxLayoutManager(this);

            saleLayoutManager.setFlexDirection(FlexDirection.ROW);
            serviceLayoutManager.setFlexDirection(FlexDirection.ROW);

            saleLayoutManager.setFlexWrap(FlexWrap.WRAP);
            serviceLayoutManager.setFlexWrap(FlexWrap.WRAP);

            rvSale.setLayoutManager(saleLayoutManager);
            rvService.setLayoutManager(serviceLayoutManager);

            // Positions 0 to 5 in this list are the indexes the confirm switch maps to the six
            // filter flags.
            ArrayList<MenuBean> saleList = new ArrayList<>();
            ArrayList<MenuBean> serviceList = new ArrayList<>();
            saleList.add(new MenuBean(R.drawable.sx_icon1, "新上"));
            saleList.add(new MenuBean(R.drawable.sx_icon2, "热卖"));
            saleList.add(new MenuBean(R.drawable.sx_icon3, "促销"));
            saleList.add(new MenuBean(R.drawable.sx_icon4, "推荐"));
            saleList.add(new MenuBean(R.drawable.sx_icon5, "包邮"));
            saleList.add(new MenuBean(R.drawable.sx_icon6, "限时卖"));

            serviceList.add(new MenuBean(R.drawable.sx_icon_6, "支持保险"));
            serviceList.add(new MenuBean(R.drawable.sx_icon_7, "支持分期"));

            saleTagAdapter = new ConditionAdapter(R.layout.item_condition, saleList);
            serviceTagAdapter = new ConditionAdapter(R.layout.item_condition, serviceList);

            rvSale.setAdapter(saleTagAdapter);
            rvService.setAdapter(serviceTagAdapter);

            // Tapping the blank area under the panel closes the popup without applying anything.
            rootView.findViewById(R.id.v_blank).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    conditionPopup.dismiss();
                }
            });

            saleTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    saleTagAdapter.setSelectedPosition(position);
                    saleTagAdapter.notifyDataSetChanged();
                }
            });

            serviceTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    serviceTagAdapter.setSelectedPosition(position);
                    serviceTagAdapter.notifyDataSetChanged();
                }
            });

            // Reset clears the boxes, both tag selections and the stored price text, but the
            // filter fields and the loaded list stay as they are until confirm. Because
            // conditionIndex and the stored text are cleared too, closing afterward keeps the
            // cleared state.
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etLowestPrice.setText("");
                    etHighestPrice.setText("");
                    conditionIndex = -1;
                    saleTagAdapter.setSelectedPosition(-1);
                    saleTagAdapter.notifyDataSetChanged();
                    serviceTagAdapter.setSelectedPosition(-1);
                    serviceTagAdapter.notifyDataSetChanged();
                    highestPriceText = null;
                    lowestPriceText = null;
                    etHighestPrice.setText(highestPriceText);
                    etLowestPrice.setText(lowestPriceText);
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both price boxes must be empty or both filled; for example, low "100" with
                    // high "" shows a toast and leaves the popup open.
                    if ((TextUtils.isEmpty(etHighestPrice.getText().toString()) && !TextUtils.isEmpty(etLowestPrice.getText().toString()))
                            ||
                            (TextUtils.isEmpty(etLowestPrice.getText().toString()) && !TextUtils.isEmpty(etHighestPrice.getText().toString()))) {
                        ToastUtils.showShort("请输入完整的价格区间");
                        return;
                    }
                    // When both are filled they must parse as doubles with high not below low. Low
                    // "200" with high "100", or any text that fails to parse, is rejected; equal
                    // values pass.
                    if (!TextUtils.isEmpty(etHighestPrice.getText().toString()) && !TextUtils.isEmpty(etLowestPrice.getText().toString())) {
                        double high;
                        double low;
                        try {
                            high = Double.parseDouble(etHighestPrice.getText().toString());
                            low = Double.parseDouble(etLowestPrice.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("请输入正确的价格区间");
                            return;
                        }
                        if (high < low) {
                            ToastUtils.showShort("请输入正确的价格区间");
                            return;
                        }
                    }
                    // These are stored before dismiss so the dismiss listener writes back the
                    // confirmed values rather than clearing them.
                    highestPriceText = etHighestPrice.getText().toString();
                    lowestPriceText = etLowestPrice.getText().toString();

                    //缓存选中的索引
                    conditionIndex = saleTagAdapter.getSelectedPosition();
                    conditionPopup.dismiss();
                    onSortReset();
                    // Passed to setFilters as raw strings, so an empty range arrives as two empty
                    // strings.
                    lowestPriceInput = etLowestPrice.getText().toString();
                    highestPriceInput = etHighestPrice.getText().toString();

                    // Maps the sale tag position to a single flag set to 1; -1, meaning nothing is
                    // selected, falls to default and clears all six.
                    switch (saleTagAdapter.getSelectedPosition()) {
                        case 0:
                            //新上架
                            newArrivalFlag = 1;
                            hotSaleFlag = null;
                            promotionFlag = null;
                            recommendedFlag = null;
                            freeShippingFlag = null;
                            limitedTimeFlag = null;
                            break;
                        case 1:
                            //热卖
                            newArrivalFlag = null;
                            hotSaleFlag = 1;
                            promotionFlag = null;
                            recommendedFlag = null;
                            freeShippingFlag = null;
                            limitedTimeFlag = null;
                            break;
                        case 2:
                            //促销
                            newArrivalFlag = null;
                            hotSaleFlag = null;
                            promotionFlag = 1;
                            recommendedFlag = null;
                            freeShippingFlag = null;
                            limitedTimeFlag = null;
                            break;
                        case 3:
                            //推荐
                            newArrivalFlag = null;
                            hotSaleFlag = null;
                            promotionFlag = null;
                            recommendedFlag = 1;
                            freeShippingFlag = null;
                            limitedTimeFlag = null;
                            break;
                        case 4:
                            //包邮
                            newArrivalFlag = null;
                            hotSaleFlag = null;
                            promotionFlag = null;
                            recommendedFlag = null;
                            freeShippingFlag = 1;
                            limitedTimeFlag = null;
                            break;
                        case 5:
                            //限时卖
                            newArrivalFlag = null;
                            hotSaleFlag = null;
                            promotionFlag = null;
                            recommendedFlag = null;
                            freeShippingFlag = null;
                            limitedTimeFlag = 1;
                            break;
                        default:
                            newArrivalFlag = null;
                            hotSaleFlag = null;
                            promotionFlag = null;
                            recommendedFlag = null;
                            freeShippingFlag = null;
                            limitedTimeFlag = null;
                            break;
                    }
                    // The sort fields are sent as well, so a filter change keeps the current sort
                    // order.
                    applyFilters();
                }
            });

            // A background drawable is set together with outside-touchable and focusable, so taps
            // outside the window dismiss it.
            conditionPopup = new DropDownPopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            conditionPopup.setBackgroundDrawable(new ColorDrawable());
            conditionPopup.setOutsideTouchable(true);
            conditionPopup.setFocusable(true);
            conditionPopup.showAsDropDown(llCondition);
            // On every close this resets the header styling, restores the last confirmed tag index
            // and puts the confirmed price text back into the boxes.
            conditionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvCondition.setTextColor(ContextCompat.getColor(AllMedicalGoodsActivity.this, R.color.black_333333));
                    ivCondition.setImageResource(R.drawable.jiantou_2);
                    saleTagAdapter.notifyDataSetChanged();
                    saleTagAdapter.setSelectedPosition(conditionIndex);
                    etLowestPrice.setText(lowestPriceText);
                    etHighestPrice.setText(highestPriceText);
                }
            });
        } else {
            conditionPopup.showAsDropDown(llCondition);
        }
    }

    /**
     * Sends every current sort and filter field to the goods page and reloads it from the start;
     * the null check covers popups used before the pager exists.
     */
    private void applyFilters() {
        if (goodsFragment != null) {
            goodsFragment.setSort(smartSortFlag, priceOrder, salesOrder);
            goodsFragment.setFilters(newArrivalFlag, hotSaleFlag, promotionFlag, recommendedFlag, freeShippingFlag, limitedTimeFlag, lowestPriceInput, highestPriceInput);
            goodsFragment.loadGoods(true);
        }
    }

    /**
     * 智能推荐POPUP
     **/
    private void showRecommendPopup() {
        if (recommendPopup == null) {
            View rootView = LayoutInflater.from(this).inflate(R.layout.popup_recommend, null);
            RecyclerView rvRecommend = (RecyclerView) rootView.findViewById(R.id.rv_recommend);
            ArrayList<String> recommendList = new ArrayList<>();
            recommendList.add("智能推荐");
            recommendList.add("销量最高");
            recommendList.add("价格最低");
            recommendList.add("价格最高");

            recommendAdapter = new PopupRecommendAdapter(R.layout.item_popup_recommend, recommendList);
            rvRecommend.setAdapter(recommendAdapter);

            rootView.findViewById(R.id.v_blank).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recommendPopup.dismiss();
                }
            });

            recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Example: position 2, "价格最低", sets priceOrder "asc" and clears salesOrder and
                    // smartSortFlag. The filter fields are untouched, so applyFilters resends them
                    // along with the new sort.
                    tvRecommend.setText(recommendList.get(position));
                    recommendAdapter.setSelectedPosition(position);
                    recommendAdapter.notifyDataSetChanged();
                    recommendPopup.dismiss();
                    switch (position) {
                        case 0:
                            //智能推荐
                            onSortReset();
                            smartSortFlag = 1;
                            salesOrder = null;
                            priceOrder = null;
                            applyFilters();
                            break;
                        case 1:
                            //销量最高
                            onSortReset();
                            salesOrder = descValue;
                            priceOrder = null;
                            smartSortFlag = null;
                            applyFilters();
                            break;
                        case 2:
                            //价格最低
                            onSortReset();
                            priceOrder = ascValue;
                            salesOrder = null;
                            smartSortFlag = null;
                            applyFilters();
                            break;
                        case 3:
                            //价格最高
                            onSortReset();
                            priceOrder = descValue;
                            salesOrder = null;
                            smartSortFlag = null;
                            applyFilters();
                            break;
                        default:
                            break;
                    }
                }
            });

            recommendPopup = new DropDownPopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            recommendPopup.setBackgroundDrawable(new ColorDrawable());
            recommendPopup.setOutsideTouchable(true);
            recommendPopup.setFocusable(true);
            recommendPopup.showAsDropDown(llRecommend);
            // Only the header styling is reset on close; the highlighted choice stays for the next
            // opening.
            recommendPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvRecommend.setTextColor(ContextCompat.getColor(AllMedicalGoodsActivity.this, R.color.black_333333));
                    ivRecommend.setImageResource(R.drawable.jiantou_2);
                }
            });
        } else {
            recommendPopup.showAsDropDown(llRecommend);
        }
    }

    private void onSortReset() {

    }

    /**
     * ButterKnife.bind must run before loadCategories, because the response callback uses the
     * bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_medical_goods);
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        tvTitle.setText("医美商品");
        loadCategories();
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.ll_condition, R.id.ll_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Opens the search screen by route path; no extras are passed.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/SearchGoodsActivity").navigation();
                break;
            case R.id.ll_condition:
                // The app bar is moved before each popup opens so the drop-down sits below the
                // sort and filter bar in a known position.
                scrollToTop();
                showConditionPopup();
                break;
            case R.id.ll_recommend:
                scrollToTop();
                showRecommendPopup();
                break;
        }
    }

    /**
     * Sets the app bar offset so tb4 sits 20pt from the top; for example, tb4.getTop() of 600px
     * with pt2Px(20) of 60 gives an offset of -540.
     */
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) apl.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Any other behavior type leaves the app bar where it is.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-tb4.getTop() + com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20f));
        }
    }


    /**
     * Supplies one title view per category and a single shared line indicator. It holds the
     * activity so tab taps can refill its subcategory list and reload its pages.
     */
    class CategoryNavigatorAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
        /**
         * This is a raw List, so each element is cast to GoodsCategoryBean when it is read.
         */
        private final List categoryList;
        private final FragmentContainerHelper navigatorHelper;
        private final AllMedicalGoodsActivity activity;

        CategoryNavigatorAdapter(AllMedicalGoodsActivity activity, List categoryList, FragmentContainerHelper navigatorHelper) {
            this.activity = activity;
            this.categoryList = categoryList;
            this.navigatorHelper = navigatorHelper;
        }

        @Override
        public int getCount() {
            return categoryList.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            // Sizes are converted from pt so the indicator scales with the screen-adaptation
            // setup, like the titles below.
            indicator.setLineHeight(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(2f));
            indicator.setRoundRadius(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(1f));
            indicator.setColors(Color.parseColor("#FFFF664C"));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView titleView = new SimplePagerTitleView(context);
            titleView.setPadding(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(14f), 0, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(14f), 0);
            titleView.setNormalColor(Color.parseColor("#FF333333"));
            titleView.setSelectedColor(Color.parseColor("#FFFF664C"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(14f));
            titleView.setText(((GoodsCategoryBean) categoryList.get(index)).getName());
            // Each title gets its own listener that captures its index.
            titleView.setOnClickListener(new CategoryTabClickListener(this, index));
            return titleView;
        }

        /**
         * Handles a tap on one top-level title by switching the whole screen to that category.
         */
        class CategoryTabClickListener implements View.OnClickListener {
            private final CategoryNavigatorAdapter adapter;
            private final int position;

            CategoryTabClickListener(CategoryNavigatorAdapter adapter, int index) {
                this.adapter = adapter;
                this.position = index;
            }

            @Override
            public void onClick(View view) {
                // Moves the indicator, replaces the subcategories with the tapped category's
                // children, clears the subcategory highlight and reloads every page with the
                // top-level id. Titles exist only for a non-empty response, which is also when
                // subCategoryAdapter is created, so the adapter is set whenever a tap can happen.
                adapter.navigatorHelper.handlePageSelected(position);
                adapter.activity.subCategories.clear();
                adapter.activity.subCategories.addAll(((GoodsCategoryBean) adapter.categoryList.get(position)).getChildren());
                adapter.activity.subCategoryAdapter.setSelectedPosition(-1);
                adapter.activity.subCategoryAdapter.notifyDataSetChanged();
                adapter.activity.applyCategory(((GoodsCategoryBean) adapter.categoryList.get(position)).getId());
            }
        }
    }
}
