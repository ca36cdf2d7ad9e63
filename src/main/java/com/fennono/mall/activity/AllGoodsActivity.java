/*
 * Shows a paged, filterable goods list, reached through the route "/mylike_mall/AllGoodsActivity"
 * with an optional category id. Three drop-down popups under the filter bar set category, sale-tag
 * and price-range filters, and sort order, and the search box sets a keyword. All of these live in
 * fields that loadGoods sends with every request. Each filter change follows the same order:
 * dismiss the popup, call resetGoods to return to page 1 with an empty list, update the filter
 * fields, then call loadGoods. Responses append to the shared goods list. The load-more listener
 * advances page until it equals the last page the server reported.
 */
package com.fennono.mall.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.elvidex.base.bean.MenuBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ClassifyOneAdapter;
import com.fennono.mall.adapter.ConditionAdapter;
import com.fennono.mall.adapter.PopupRecommendAdapter;
import com.fennono.mall.adapter.RecommendGoodsAdpater;

import app.widget.DropDownPopupWindow;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/AllGoodsActivity")
public class AllGoodsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.fl_all)
    FrameLayout flAll;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition)
    ImageView ivCondition;
    @BindView(R.id.fl_condition)
    FrameLayout flCondition;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.fl_recommend)
    FrameLayout flRecommend;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    /**
     * Shared list read directly by the ClassifyOneAdapter in the category popup, so entries added
     * here appear there after a notify. Index 0 is the synthetic all-categories entry once
     * loadCategories succeeds.
     */
    private List<GoodsCategoryBean> categories = new ArrayList<>();
    //商品分类列表
    private PopupWindow categoryPopup;

    /**
     * Optional category id delivered as text through ARouter's Autowired field. onCreate parses it
     * into categoryId before the first goods request.
     */
    @Autowired(name = "id")
    public String categoryIdText;
    /**
     * Each popup is built on first open and then reused, so its adapters, listeners and entered
     * text survive between openings.
     */
    private PopupWindow recommendPopup;
    private PopupWindow conditionPopup;
    private PopupRecommendAdapter recommendAdapter;
    private RecommendGoodsAdpater goodsAdapter;
    private ArrayList<GoodsBean.DataBean> goods;
    private ConditionAdapter saleAdapter;
    private ConditionAdapter serviceAdapter;
    /**
     * Sale-tag position committed by the last confirm, or -1 for none. The condition popup's
     * dismiss listener restores the grid to this value, so a selection that was never confirmed is
     * discarded.
     */
    private int selectedConditionIndex = -1;
    /**
     * Committed price texts for the condition popup. Confirm writes them and reset nulls them. On
     * dismiss they are written back into the price fields, replacing any text that was not
     * confirmed.
     */
    private String popupMaxPrice;
    private String popupMinPrice;
    /**
     * Price bounds actually sent by loadGoods. Only confirm assigns them, so a reset alone does
     * not change the current results.
     */
    private String minPrice;
    private String maxPrice;
    private Integer categoryId;
    private String keyword;
    /**
     * Sort parameters. Each recommend option sets one and nulls the other two, so at most one sort
     * is sent per request.
     */
    private Integer smartSort;
    private String salesSort;
    private String priceSort;
    /**
     * Sale-tag flags. Confirm sets at most one of them to 1 and nulls the rest.
     */
    private Integer isNew;
    private Integer isHot;
    private Integer isPromotion;
    private Integer isRecommend;
    private Integer isFreeShipping;
    private Integer isFlashSale;
    private final String descOrder = "desc";
    private final String ascOrder = "asc";
    /**
     * One-based page to request next. The load-more listener increments it and a failed request
     * rolls it back. lastPage holds the server's last_page from the latest response and stays 0
     * until one arrives.
     */
    private int page = 1;
    private int lastPage;


    /**
     * Fetches the category list once and prepends a synthetic entry labelled 全部分类 ("all
     * categories") with only its name set. The category click handler clears categoryId when an
     * entry's id equals 0.
     */
    private void loadCategories() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsCategories(null, 0).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<GoodsCategoryBean>>() {
            @Override
            public void onHandleSuccess(List<GoodsCategoryBean> list, String msg) {
                GoodsCategoryBean goodsCategoryBean = new GoodsCategoryBean();
                goodsCategoryBean.setName("全部分类");
                categories.add(goodsCategoryBean);
                categories.addAll(list);
                // The popup may already have been built with an adapter over the same categories
                // list. Without this notify it would keep showing the rows it had before the
                // response arrived.
                if (categoryPopup != null) {
                    RecyclerView rvProjectOne = categoryPopup.getContentView().findViewById(R.id.rv_project_one);
                    rvProjectOne.getAdapter().notifyDataSetChanged();
                }
            }

            // Errors are ignored, so categories stays empty and the popup opens with no rows.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Binds the goods list to the adapter by reference, so later changes to goods need only a
     * notify. Tapping an item opens the detail page for the item at that position.
     */
    private void initGoodsAdapter() {
        goods = new ArrayList<>();
        goodsAdapter = new RecommendGoodsAdpater(R.layout.item_all_goods, goods);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> NavigationHelper.openGoodsDetail(goods.get(position).getId()));
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Stops paging once the current page equals lastPage. For example, with last_page 3,
            // pages 2 and 3 are requested and then further load-more events do nothing.
            if (page != lastPage) {
                page++;
                loadGoods();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Searches only on an Enter key-down event with non-empty text. Returning false leaves the
        // editor's default handling in place.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 会执行onEditorAction两次，需要用到event.getAction(),来过滤一次。
            if (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Empty input is ignored, so the previous keyword stays in effect rather than
                // being cleared.
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    // The reset comes first so the new keyword's results replace the old list
                    // instead of being appended to it.
                    resetGoods();
                    keyword = etSearch.getText().toString();
                    loadGoods();
                }
            }
            return false;
        });
    }

    /**
     * Must run before any filter change followed by loadGoods. Otherwise the new results would
     * append to the old list and page would continue from the old position.
     */
    private void resetGoods() {
        page = 1;
        goods.clear();
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the current page with every filter field as it stands. Because the fields persist,
     * the category, keyword, sort, tags and price range combine across popups.
     */
    private void loadGoods() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getGoodsList(page, null, keyword, smartSort, priceSort, salesSort,
                        categoryId, isNew, isHot, isPromotion, isRecommend, isFreeShipping, isFlashSale, minPrice, maxPrice, null, null)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodsBean>() {
            @Override
            public void onHandleSuccess(GoodsBean goodsBean, String msg) {
                // Appending, not replacing, builds the list across pages. Callers that start a new
                // query have already cleared it through resetGoods.
                goods.addAll(goodsBean.getData());
                goodsAdapter.notifyDataSetChanged();
                lastPage = goodsBean.getLast_page();
                goodsAdapter.getLoadMoreModule().loadMoreComplete();
                // Reaching the last page ends load-more, so the adapter stops requesting. With a
                // single-page result (last_page 1), this runs right after the first load.
                if (page == lastPage) {
                    goodsAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // The no-goods view is set only when the whole accumulated list is empty, which
                // happens only on a first page with no data.
                if (goods.size() == 0) {
                    goodsAdapter.setEmptyView(R.layout.layout_no_goods);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Undoes the increment made by the load-more listener, so the next attempt
                // requests the same page. For example, a failure on page 3 puts page back to 2,
                // and the retry increments it to 3 again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                goodsAdapter.getLoadMoreModule().loadMoreFail();
                // The no-network view stays set even when earlier pages are already shown. In that
                // case the adapter displays the list and the load-more footer shows the failure.
                goodsAdapter.setEmptyView(R.layout.layout_no_network);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_goods);
        // Views must be bound here, before initGoodsAdapter and initListener touch rvGoods and
        // etSearch.
        ButterKnife.bind(this);
        // Categories arrive asynchronously into the shared list. The category popup reads that
        // same list; loadCategories notifies its adapter when they arrive after it was built.
        loadCategories();
        initGoodsAdapter();
        initListener();
        // Integer.valueOf throws NumberFormatException for non-numeric text. An empty or missing
        // id leaves categoryId null, so the first load is unfiltered.
        if (!TextUtils.isEmpty(categoryIdText)) {
            categoryId = Integer.valueOf(categoryIdText);
        }
        loadGoods();
    }


    /**
     * Each filter tab toggles its popup: a tap while open dismisses it, otherwise it opens the
     * popup and highlights the tab. The popup's dismiss listener restores the normal colour and
     * arrow.
     */
    @OnClick({R.id.iv_back, R.id.fl_all, R.id.fl_condition, R.id.fl_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_all:
                if (categoryPopup != null && categoryPopup.isShowing()) {
                    categoryPopup.dismiss();
                } else {
                    // When KeyboardUtils.isSoftInputVisible reports true, this tap only calls KeyboardUtils.hideSoftInput and
                    // returns. The popup opens on a later tap.
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(this);
                        return;
                    }
                    showCategoryPopup();
                    tvAll.setTextColor(ContextCompat.getColor(this, R.color.orange_ff7b54));
                    ivAll.setImageResource(R.drawable.jiantou_3);
                }
                break;
            case R.id.fl_condition:
                if (conditionPopup != null && conditionPopup.isShowing()) {
                    conditionPopup.dismiss();
                } else {
                    showConditionPopup();
                    tvCondition.setTextColor(ContextCompat.getColor(this, R.color.orange_ff7b54));
                    ivCondition.setImageResource(R.drawable.jiantou_3);
                }
                break;
            case R.id.fl_recommend:
                if (recommendPopup != null && recommendPopup.isShowing()) {
                    recommendPopup.dismiss();
                } else {
                    showRecommendPopup();
                    tvRecommend.setTextColor(ContextCompat.getColor(this, R.color.orange_ff7b54));
                    ivRecommend.setImageResource(R.drawable.jiantou_3);
                }
                break;
        }
    }

    /**
     * Builds the category popup once over the shared categories list and shows it below the
     * all-categories tab. Later calls only show it again.
     */
    private void showCategoryPopup() {
        if (categoryPopup == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.popup_all_projects, null);
            RecyclerView rvProjectOne = popupView.findViewById(R.id.rv_project_one);
            ClassifyOneAdapter classifyAdapter = new ClassifyOneAdapter(R.layout.item_project_one, categories);
            rvProjectOne.setAdapter(classifyAdapter);
            // A blank area inside the popup view dismisses it, in addition to outside touches.
            popupView.findViewById(R.id.v_blank).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryPopup.dismiss();
                }
            });
            // Selecting a category updates the tab label and the checked row, then restarts the
            // list from page 1 filtered by that category.
            classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
                tvAll.setText(categories.get(position).getName());
                classifyAdapter.setSelectedPosition(position);
                classifyAdapter.notifyDataSetChanged();
                categoryPopup.dismiss();
                resetGoods();
                categoryId = categories.get(position).getId();
                // An entry whose id is 0 means no category filter, so categoryId is sent as null.
                if (categories.get(position).getId() == 0) {
                    categoryId = null;
                }
                loadGoods();
            });

            // The background drawable lets outside touches dismiss the popup.
            categoryPopup = new DropDownPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            categoryPopup.setBackgroundDrawable(new ColorDrawable());
            categoryPopup.setOutsideTouchable(true);
            categoryPopup.setFocusable(true);
            categoryPopup.showAsDropDown(flAll);
            // The dismiss listener fires on every dismissal, whether from a selection, the blank
            // area, an outside touch or the tab. This keeps the tab's highlight tied to whether
            // the popup is visible.
            categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvAll.setTextColor(ContextCompat.getColor(AllGoodsActivity.this, R.color.black_333333));
                    ivAll.setImageResource(R.drawable.jiantou_2);
                }
            });
        } else {
            categoryPopup.showAsDropDown(flAll);
        }

    }

    /**
     * Builds the filter popup once, with six single-select sale tags, two service tags and a price
     * range. Nothing is applied until confirm. Dismissing without confirm restores the last
     * committed state.
     */
    private void showConditionPopup() {
        if (conditionPopup == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.popup_condition, null);
            RecyclerView rvSale = popupView.findViewById(R.id.rv_sale);
            RecyclerView rvService = popupView.findViewById(R.id.rv_mylike);
            EditText etLowestPrice = popupView.findViewById(R.id.et_lowest_price);
            EditText etHighestPrice = popupView.findViewById(R.id.et_highest_price);
            TextView tvReset = popupView.findViewById(R.id.tv_reset);
            TextView tvComfirm = popupView.findViewById(R.id.tv_confirm);
            // Separate layout managers are required because one layout manager cannot be attached
            // to two RecyclerViews. Row direction with wrap flows the tags across lines.
            FlexboxLayoutManager saleLayoutManager = new FlexboxLayoutManager(this);
            FlexboxLayoutManager serviceLayoutManager = new FlexboxLayoutManager(this);
            saleLayoutManager.setFlexDirection(FlexDirection.ROW);
            serviceLayoutManager.setFlexDirection(FlexDirection.ROW);
            saleLayoutManager.setFlexWrap(FlexWrap.WRAP);
            serviceLayoutManager.setFlexWrap(FlexWrap.WRAP);
            rvSale.setLayoutManager(saleLayoutManager);
            rvService.setLayoutManager(serviceLayoutManager);
            ArrayList<MenuBean> saleMenuBeans = new ArrayList<>();
            ArrayList<MenuBean> serviceMenuBeans = new ArrayList<>();
            // List order matters: positions 0 to 5 are mapped by the confirm switch to isNew,
            // isHot, isPromotion, isRecommend, isFreeShipping and isFlashSale.
            saleMenuBeans.add(new MenuBean(R.drawable.sx_icon1, "新上"));
            saleMenuBeans.add(new MenuBean(R.drawable.sx_icon2, "热卖"));
            saleMenuBeans.add(new MenuBean(R.drawable.sx_icon3, "促销"));
            saleMenuBeans.add(new MenuBean(R.drawable.sx_icon4, "推荐"));
            saleMenuBeans.add(new MenuBean(R.drawable.sx_icon5, "包邮"));
            saleMenuBeans.add(new MenuBean(R.drawable.sx_icon6, "限时卖"));
            serviceMenuBeans.add(new MenuBean(R.drawable.sx_icon_6, "支持保险"));
            serviceMenuBeans.add(new MenuBean(R.drawable.sx_icon_7, "支持分期"));
            saleAdapter = new ConditionAdapter(R.layout.item_condition, saleMenuBeans);
            serviceAdapter = new ConditionAdapter(R.layout.item_condition, serviceMenuBeans);
            rvSale.setAdapter(saleAdapter);
            rvService.setAdapter(serviceAdapter);
            popupView.findViewById(R.id.v_blank).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    conditionPopup.dismiss();
                }
            });
            saleAdapter.setOnItemClickListener((adapter, view, position) -> {
                saleAdapter.setSelectedPosition(position);
                saleAdapter.notifyDataSetChanged();
            });
            serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
                serviceAdapter.setSelectedPosition(position);
                serviceAdapter.notifyDataSetChanged();
            });
            // Reset clears the committed prices and tag index, as well as the visible fields. It
            // does not reload the list, so the current results keep their filters until confirm is
            // tapped.
            tvReset.setOnClickListener(v -> {
                etLowestPrice.setText("");
                etHighestPrice.setText("");
                selectedConditionIndex = -1;
                saleAdapter.setSelectedPosition(-1);
                saleAdapter.notifyDataSetChanged();
                popupMaxPrice = null;
                popupMinPrice = null;
                etHighestPrice.setText(null);
                etLowestPrice.setText(null);
            });
            tvComfirm.setOnClickListener(v -> {
                String highestText = etHighestPrice.getText().toString();
                String lowestText = etLowestPrice.getText().toString();
                // Rejects a range with only one bound filled. Both empty means no price filter.
                if ((TextUtils.isEmpty(highestText) && !TextUtils.isEmpty(lowestText)) || (TextUtils.isEmpty(lowestText) && !TextUtils.isEmpty(highestText))) {
                    ToastUtils.showShort("请输入完整的价格区间");
                    return;
                }
                // Bounds are compared as numbers, not as text. For example, lowest "50" and
                // highest "100" passes, but lowest "100" and highest "50" is rejected.
                if (!TextUtils.isEmpty(highestText) && !TextUtils.isEmpty(lowestText)) {
                    double highest;
                    double lowest;
                    try {
                        highest = Double.parseDouble(highestText);
                        lowest = Double.parseDouble(lowestText);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的价格区间");
                        return;
                    }
                    if (highest < lowest) {
                        ToastUtils.showShort("请输入正确的价格区间");
                        return;
                    }
                }
                // Commits the validated text and tag index before dismiss. The dismiss listener
                // then writes these same values back into the fields, leaving the confirmed state
                // on screen.
                popupMaxPrice = etHighestPrice.getText().toString();
                popupMinPrice = etLowestPrice.getText().toString();
                selectedConditionIndex = saleAdapter.getSelectedPosition();
                conditionPopup.dismiss();
                resetGoods();
                minPrice = etLowestPrice.getText().toString();
                maxPrice = etHighestPrice.getText().toString();
                // Turns the single selected tag into exactly one flag set to 1 and all others
                // null. For example, position 2 sends only isPromotion=1. Position -1 (none
                // selected) clears all six.
                switch (saleAdapter.getSelectedPosition()) {
                    case 0:
                        isNew = 1;
                        isHot = null;
                        isPromotion = null;
                        isRecommend = null;
                        isFreeShipping = null;
                        isFlashSale = null;
                        break;
                    case 1:
                        isNew = null;
                        isHot = 1;
                        isPromotion = null;
                        isRecommend = null;
                        isFreeShipping = null;
                        isFlashSale = null;
                        break;
                    case 2:
                        isNew = null;
                        isHot = null;
                        isPromotion = 1;
                        isRecommend = null;
                        isFreeShipping = null;
                        isFlashSale = null;
                        break;
                    case 3:
                        isNew = null;
                        isHot = null;
                        isPromotion = null;
                        isRecommend = 1;
                        isFreeShipping = null;
                        isFlashSale = null;
                        break;
                    case 4:
                        isNew = null;
                        isHot = null;
                        isPromotion = null;
                        isRecommend = null;
                        isFreeShipping = 1;
                        isFlashSale = null;
                        break;
                    case 5:
                        isNew = null;
                        isHot = null;
                        isPromotion = null;
                        isRecommend = null;
                        isFreeShipping = null;
                        isFlashSale = 1;
                        break;
                    default:
                        isNew = null;
                        isHot = null;
                        isPromotion = null;
                        isRecommend = null;
                        isFreeShipping = null;
                        isFlashSale = null;
                        break;
                }
                loadGoods();
            });

            conditionPopup = new DropDownPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            conditionPopup.setBackgroundDrawable(new ColorDrawable());
            conditionPopup.setOutsideTouchable(true);
            conditionPopup.setFocusable(true);
            conditionPopup.showAsDropDown(flAll);
            // The listener runs after confirm as well as after a plain dismiss. In both cases it
            // resets the price fields and tag selection to the committed values, so unconfirmed
            // edits do not carry over to the next opening.
            conditionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvCondition.setTextColor(ContextCompat.getColor(AllGoodsActivity.this, R.color.black_333333));
                    ivCondition.setImageResource(R.drawable.jiantou_2);
                    saleAdapter.notifyDataSetChanged();
                    saleAdapter.setSelectedPosition(selectedConditionIndex);
                    etLowestPrice.setText(popupMinPrice);
                    etHighestPrice.setText(popupMaxPrice);
                }
            });
        } else {
            conditionPopup.showAsDropDown(flAll);
        }
    }

    /**
     * Builds the sort popup once with four options and shows it anchored under flAll, the same
     * anchor the other two popups use.
     */
    private void showRecommendPopup() {
        if (recommendPopup == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.popup_recommend, null);
            RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_recommend);
            ArrayList<String> titles = new ArrayList<>();
            titles.add("智能推荐");
            titles.add("销量最高");
            titles.add("价格最低");
            titles.add("价格最高");
            recommendAdapter = new PopupRecommendAdapter(R.layout.item_popup_recommend, titles);
            recyclerView.setAdapter(recommendAdapter);
            popupView.findViewById(R.id.v_blank).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recommendPopup.dismiss();
                }
            });
            // The tapped title replaces the tab label, so the tab always shows the active sort
            // order.
            recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                tvRecommend.setText(titles.get(position));
                recommendAdapter.setSelectedPosition(position);
                recommendAdapter.notifyDataSetChanged();
                recommendPopup.dismiss();
                // Position 0 sends smartSort=1. Position 1 sorts sales descending. Positions 2 and
                // 3 sort price ascending and descending. Each case resets the list before setting
                // its sort, and then reloads from page 1.
                switch (position) {
                    case 0:
                        resetGoods();
                        smartSort = 1;
                        salesSort = null;
                        priceSort = null;
                        loadGoods();
                        break;
                    case 1:
                        resetGoods();
                        salesSort = descOrder;
                        priceSort = null;
                        smartSort = null;
                        loadGoods();
                        break;
                    case 2:
                        resetGoods();
                        priceSort = ascOrder;
                        salesSort = null;
                        smartSort = null;
                        loadGoods();
                        break;
                    case 3:
                        resetGoods();
                        priceSort = descOrder;
                        salesSort = null;
                        smartSort = null;
                        loadGoods();
                        break;
                }
            });
            recommendPopup = new DropDownPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            recommendPopup.setBackgroundDrawable(new ColorDrawable());
            recommendPopup.setOutsideTouchable(true);
            recommendPopup.setFocusable(true);
            recommendPopup.showAsDropDown(flAll);
            // Like the other popups, it restores the tab's normal colour and arrow on any
            // dismissal, including the one made by an option tap.
            recommendPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tvRecommend.setTextColor(ContextCompat.getColor(AllGoodsActivity.this, R.color.black_333333));
                    ivRecommend.setImageResource(R.drawable.jiantou_2);
                }
            });
        } else {
            recommendPopup.showAsDropDown(flAll);
        }
    }
}
