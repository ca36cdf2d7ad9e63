/*
 * Runs a shop screen that shows a credit figure, banner images, category tabs and a paged,
 * sortable goods list, each filled by its own API call bound to the activity lifecycle. onCreate
 * binds the views, sets up the adapter and the tab listener, then starts the credit, category and
 * banner requests. Goods are loaded only through fetchGoods, whose filters live in the shared
 * fields categoryId and sortOrder. Selecting a tab sets the category and the sort buttons set the
 * order, and both restart at page 1. Scrolling to the end asks for the next page using page and
 * lastPage.
 */
package com.fennono.mall.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MbCategoryBean;
import com.elvidex.base.bean.MbGoodsListBean;
import com.elvidex.base.bean.MyMCoinBean;
import com.elvidex.base.bean.PicBean;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MbGoodsAdapter;
import com.noober.background.view.BLImageView;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/MbShopActivity")
public class MbShopActivity extends BaseActivity {
    @Autowired(name = "string")
    public String extraString;

    /**
     * Created once in initAdapter and passed to the adapter; the item click handler reads goods
     * from it by adapter position.
     */
    public List<MbGoodsListBean.DataBean> goodsList;
    public MbGoodsAdapter goodsAdapter;

    /**
     * The 1-based page last requested: a refresh resets it, load-more increments it, and a failed
     * load-more rolls it back.
     */
    public int page = 1;

    @BindView(R.id.banner)
    public BGABanner banner;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.tv_mb)
    public TextView tvMb;
    @BindView(R.id.tv_member)
    public TextView tvMember;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_record)
    public TextView tvRecord;
    @BindView(R.id.tv_normal)
    public TextView tvNormal;
    @BindView(R.id.tv_asc)
    public TextView tvAsc;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.iv_normal)
    public BLImageView ivNormal;
    @BindView(R.id.iv_asc)
    public BLImageView ivAsc;
    @BindView(R.id.iv_desc)
    public BLImageView ivDesc;
    @BindView(R.id.rv_mb)
    public RecyclerView rvMb;

    /**
     * Sort parameter sent with every goods request: null for the default order, otherwise "asc" or
     * "desc" as set in onViewClicked.
     */
    public String sortOrder;

    public PopupWindow popupWindow;

    /**
     * Entry i matches tab position i, because loadCategories adds tabs in list order, with the
     * local all-categories entry at index 0.
     */
    public List<MbCategoryBean> categories = new ArrayList<>();

    /**
     * Category filter for fetchGoods, taken from the selected tab's entry in categories; it stays
     * null until a tab is selected.
     */
    public Long categoryId = null;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_head)
    public ImageView ivHead;

    /**
     * Fetches the credit value and shows it in tvMb, formatted by NumberFormatUtils; a failure is
     * ignored and leaves tvMb unchanged.
     */
    private void loadCredits() {
        RxUtil.subscribeWithListObserver(RetrofitClient
                        .getApiService()
                        .getMyMCoin()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MyMCoinBean>() {
                    @Override
                    public void onHandleSuccess(MyMCoinBean outputBean, String msg) {
                        tvMb.setText(NumberFormatUtils.formatOptionalTwo(outputBean.getCredit1()));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                });
    }

    private void loadBanners() {
        // The arguments 137 and null are passed as they stand; on success the returned list goes
        // to showBanners, and an error leaves the banner as it was.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(137, null).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<PicBean>() {
                    @Override
                    public void onHandleSuccess(PicBean outputBean, String msg) {
                        showBanners(outputBean.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Requests one page of goods for the current categoryId and sortOrder: refresh=true starts
     * again at page 1 and replaces the list, while false appends the page the caller has already
     * chosen.
     */
    private void fetchGoods(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient
                        .getApiService()
                        .getSignGoods(categoryId, sortOrder, null, page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MbGoodsListBean>() {
                    @Override
                    public void onHandleSuccess(MbGoodsListBean outputBean, String msg) {
                        if (refresh) {
                            goodsList.clear();
                            goodsAdapter.setList(outputBean.getData());
                        } else {
                            goodsAdapter.addData(outputBean.getData());
                        }
                        // lastPage drives load-more: with lastPage 3, pages 1 and 2 end in
                        // loadMoreComplete so scrolling can ask again, while page 3 ends in
                        // loadMoreEnd and onLoadMore stops incrementing.
                        lastPage = outputBean.getLast_page();
                        if (page < lastPage) {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Undoes the increment made in onLoadMore so a retry asks for the same
                        // page, e.g. a failed page 3 sets page back to 2; a failed refresh leaves
                        // page at 1.
                        if (!refresh) {
                            page--;
                        }
                        goodsAdapter.getLoadMoreModule().loadMoreFail();
                    }

                });
    }

    /**
     * banners must not be null; an empty list leaves the banner's visibility unchanged and gives
     * it empty data.
     */
    private void showBanners(final List<PicBean.DataBean> banners) {
        if (banners.size() != 0) {
            banner.setVisibility(View.VISIBLE);
        }
        // With a single banner, auto play is turned off so the lone image is not cycled.
        if (banners.size() == 1) {
            banner.setAutoPlayAble(false);
        }
        // images and tips are parallel lists of the same length, one entry per banner, each with
        // an empty caption.
        final List<String> images = new ArrayList<>();
        final List<String> tips = new ArrayList<>();
        for (PicBean.DataBean banner : banners) {
            images.add(banner.getImg());
            tips.add("");
        }
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Images load through the application context, so the request is not tied to this
                // activity's lifecycle.
                Glide.with(MainApplication.getInstance())
                        .load(model)
                        .into(itemView);
            }
        });
        banner.setData(images, tips);
        // position indexes the same banners list the image URLs came from, so each click navigates
        // with that banner's turn type, value, tag and name.
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                NavigationHelper.navigateByType(banners.get(position).getTurn_type(), banners.get(position).getValue(),
                        banners.get(position).getTag(), banners.get(position).getName());
            }
        });
    }

    /**
     * The local all-categories entry is added before the request, so it always sits at index 0,
     * and its id is never set here.
     */
    private void loadCategories() {
        MbCategoryBean category = new MbCategoryBean();
        category.setName("全部分类");
        categories.add(category);
        RxUtil.subscribeWithListObserver(RetrofitClient
                        .getApiService()
                        .getMbCategoryList()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<MbCategoryBean>>() {
                    @Override
                    public void onHandleSuccess(List<MbCategoryBean> outputBean, String msg) {
                        // Server categories go after the local entry, which keeps categories and
                        // tab positions in step.
                        categories.addAll(outputBean);
                        boolean init = true;

                        // only the first tab is added as selected
                        for (MbCategoryBean category : categories) {
                            if (init) {
                                // Adding a tab as selected fires onTabSelected from initAdapter,
                                // which sets categoryId and makes the first goods request; this is
                                // how the goods list is first loaded.
                                tabLayout.addTab(tabLayout.newTab().setText(category.getName()), true);
                                init = false;
                            } else {
                                tabLayout.addTab(tabLayout.newTab().setText(category.getName()), false);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The local "all categories" tab still loads the goods.
                        tabLayout.addTab(tabLayout.newTab().setText(categories.get(0).getName()), true);
                    }

                });
    }

    /**
     * Starts at 1 so onLoadMore does nothing before the first response sets the real last page.
     */
    public int lastPage = 1;

    @Override
    public void initAdapter() {
        goodsList = new ArrayList<>();
        goodsAdapter = new MbGoodsAdapter(R.layout.item_m_goods, goodsList);
        rvMb.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/mylike_mall/MbDetailActivity").withInt("id",
                        goodsList.get(position).getId()).navigation();
            }
        });
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The guard stops requests past the last page; page is incremented before the
                // request, and fetchGoods restores it if the request fails.
                if (page < lastPage) {
                    page++;
                    fetchGoods(false);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Rebuilds the text from its plain string and bolds all of it, replacing any
                // earlier span; onTabUnselected does the same with a normal style.
                SpannableString spannableTab = new SpannableString(tab.getText().toString());
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableTab.setSpan(boldSpan, 0, tab.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableTab);

                // tab.getPosition() indexes categories directly, which works because tabs are
                // added in the same order as categories.
                categoryId = categories.get(tab.getPosition()).getId();
                // A category change restarts paging at page 1 and keeps the current sortOrder.
                fetchGoods(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                SpannableString spannableTab = new SpannableString(tab.getText().toString());
                StyleSpan normalSpan = new StyleSpan(Typeface.NORMAL);
                spannableTab.setSpan(normalSpan, 0, tab.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableTab);
            }

            // Reselecting the current tab does not reload the goods.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks up the @BindView ids in
        // that layout, and every later step uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb_shop);
        ButterKnife.bind(this);
        tvTitle.setText("积分兑换");
        tvNormal.setSelected(true);
        // initAdapter runs before the requests so the adapter and the tab listener already exist
        // when the responses arrive; the first tab added as selected depends on that listener.
        initAdapter();
        loadCredits();
        loadCategories();
        loadBanners();
        tvNormal.setSelected(true);
        ivNormal.setSelected(true);
        // The member level and avatar URL come from values stored in SPStaticUtils; Glide shows
        // the placeholder while loading and crops the image to a circle.
        tvMember.setText(SPStaticUtils.getString("member_level"));
        String headUrl =  SPStaticUtils.getString("head");
        Glide.with(MbShopActivity.this)
                .load(headUrl)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.txs)
                .into(ivHead);
    }

    @OnClick({R.id.iv_back, R.id.tv_record, R.id.tv_normal, R.id.tv_asc, R.id.tv_desc, R.id.tv_mb})
    public void onViewClicked(View view) {
        // tv_record and tv_mb open other routes. Each of the three sort views selects exactly one
        // text-and-icon pair, sets sortOrder and reloads from page 1 in the current category.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                ARouter.getInstance().build("/mylike_mall/MbExchangeActivity").navigation();
                break;
            case R.id.tv_mb:
                ARouter.getInstance().build("/mylike_mall/MbGetActivity").navigation();
                break;
            case R.id.tv_normal:
                tvNormal.setSelected(true);
                tvAsc.setSelected(false);
                tvDesc.setSelected(false);
                ivNormal.setSelected(true);
                ivAsc.setSelected(false);
                ivDesc.setSelected(false);
                sortOrder = null;
                fetchGoods(true);
                break;
            case R.id.tv_asc:
                tvNormal.setSelected(false);
                tvAsc.setSelected(true);
                tvDesc.setSelected(false);
                ivNormal.setSelected(false);
                ivAsc.setSelected(true);
                ivDesc.setSelected(false);
                sortOrder = "asc";
                fetchGoods(true);
                break;
            case R.id.tv_desc:
                tvNormal.setSelected(false);
                tvAsc.setSelected(false);
                tvDesc.setSelected(true);
                ivNormal.setSelected(false);
                ivAsc.setSelected(false);
                ivDesc.setSelected(true);
                sortOrder = "desc";
                fetchGoods(true);
                break;
            default:
                break;
        }

    }
}
