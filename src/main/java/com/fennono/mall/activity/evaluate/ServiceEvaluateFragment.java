/*
 * Shows a paged list of service evaluations under a header of first-level category tabs and a
 * wrapping grid of second-level categories, with a search box, a share button and a sliding card
 * that counts unevaluated items. onCreateView binds the views; onActivityCreated then crops the
 * top background, builds the adapters and listeners, and requests the categories. That response
 * adds the tabs, and selecting a tab or a second-level item sets levelCode and sonCode and calls
 * fetchEvaluates. fetchEvaluates shares page and lastPage with the load-more listener: a refresh
 * resets to page 1, and a load-more appends the next page. The category response also fills
 * shareBean for the share button and sets the count badge on the host MainActivity.
 */
package com.fennono.mall.activity.evaluate;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.AllEvaluateBean;
import com.elvidex.base.bean.EvaluateCategoryBean;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.activity.MainActivity;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceEvaluateFragment extends BaseFragment {
    public static final String TAG = "ServiceEvaluateFragment";
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.textView14)
    public TextView textView14;
    @BindView(R.id.cl_empty)
    public ConstraintLayout clEmpty;
    @BindView(R.id.cl_evaluate)
    public BLConstraintLayout clEvaluate;
    @BindView(R.id.tv_num)
    public BLTextView tvNum;
    @BindView(R.id.imageView10)
    public ImageView imageView10;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.iv_search)
    public BLImageView ivSearch;
    @BindView(R.id.ll_search)
    public BLLinearLayout llSearch;
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    @BindView(R.id.rv3)
    public RecyclerView rv3;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.fl_top)
    public FrameLayout flTop;
    public TabLayout tabLayout;
    public RecyclerView rvCategory;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * Holds the second-level items of the selected tab; it is replaced whenever a tab is selected.
     */
    public EvaluateCategoryAdapter<EvaluateCategoryBean.LevelBean.SonBean> categoryAdapter;
    /**
     * First-level categories from the last category response, in the same order the tabs were
     * added, so a tab position indexes straight into this list.
     */
    public List<EvaluateCategoryBean.LevelBean> levels;

    /**
     * Page most recently requested; a refresh sets it back to 1, and a failed load-more steps it
     * back down.
     */
    public int page = 1;
    /**
     * Last page number from the latest list response; it stays 0 until then, so onLoadMore cannot
     * advance before the first page arrives.
     */
    public int lastPage;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Crops the background to at most 82pt tall, keeping only its top rows; for example, a
        // 300px tall image with a 246px limit is cut to rows 0 to 245, while a 200px tall image is
        // kept whole.
        Bitmap bitmap = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.pjbg));
        int height;
        if (bitmap.getHeight() < AdaptScreenUtils.pt2Px(82.0F)) {
            height = bitmap.getHeight();
        } else {
            height = AdaptScreenUtils.pt2Px(82.0F);
        }
        Bitmap scaleBitmap = ImageUtils.clip(bitmap, 0, 0, bitmap.getWidth(), height);

        Drawable drawable = ConvertUtils.bitmap2Drawable(scaleBitmap);
        flTop.setBackground(drawable);

        // Order matters here: loadCategories uses tabLayout and categoryAdapter, which exist only
        // after initAdapter has run.
        initAdapter();
        initListener();
        loadCategories();
    }

    @Override
    public void initListener() {
        //刷新控件
        refreshLayout.setOnRefreshListener(() -> {
            fetchEvaluates(true);
        });
        //监听搜索框获得失去焦点改变其他关联控件样式
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                etSearch.setSelected(hasFocus);
                ivSearch.setSelected(hasFocus);
                llSearch.setSelected(hasFocus);
            }
        });
        // Fires on any editor action, whatever its actionId. It opens the search screen with the
        // typed text, then empties the box and drops focus. Returning false leaves the event
        // unconsumed.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ARouter.getInstance().build("/mylike_mall/EvaluateSearchActivity")
                        .withString("string", etSearch.getText().toString())
                        .navigation();
                etSearch.setText("");
                etSearch.clearFocus();
                return false;
            }
        });
        //我的评价
        float show = clEvaluate.getTranslationX();
        // show is the card's translation at the moment this runs, and hide is 120pt to the right
        // of it; if 120pt converts to 360px and show is 0, showAnimator moves the card from 0 to
        // 360.
        float hide = show + AdaptScreenUtils.pt2Px(120.0F);
        showAnimator = ObjectAnimator.ofFloat(clEvaluate, "translationX", show, hide);
        showAnimator.setDuration(500);
        hideAnimator = ObjectAnimator.ofFloat(clEvaluate, "translationX", hide, show);
        hideAnimator.setDuration(500);
        rv3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.d(TAG, "SCROLL_STATE_DRAGGING: ");
                        // Starts only from the resting position, so further drag events during the
                        // slide do not restart the animation.
                        if (clEvaluate.getTranslationX() == show) {
                            showAnimator.start();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.d(TAG, "SCROLL_STATE_IDLE: ");
                        // Every return to idle runs hideAnimator, which jumps to the hide value
                        // and animates back to show.
                        hideAnimator.start();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.d(TAG, "SCROLL_STATE_SETTLING: ");
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);
            }
        });
    }


    @Override
    public void initAdapter() {
        // The list adapter starts empty; pages are appended by fetchEvaluates.
        contentAdapter = new EvaluateContentAdapter(R.layout.item_evaluate_content, new ArrayList<>());
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.header_service_evaluate, null);
        // tabLayout and rvCategory live inside the header view rather than the fragment layout, so
        // ButterKnife does not bind them; they are looked up here instead.
        tabLayout = head.findViewById(R.id.tab_layout);
        rvCategory = head.findViewById(R.id.rv2);
        contentAdapter.addHeaderView(head);
        rv3.setAdapter(contentAdapter);
        //设置加载更多监听
        contentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With page 3 and lastPage 3 nothing is requested; with page 2 and lastPage 3,
                // page becomes 3 and is fetched as an append.
                if (page < lastPage) {
                    page++;
                    fetchEvaluates(false);
                }
            }
        });
        //评价列表item点击
        contentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/mylike_mall/EvaluateDetailActivity")
                        .withInt("id", contentAdapter.getItem(position).getId())
                        .navigation();
            }
        });
        //一级评价分类监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the second-level filter and its highlight before switching lists. As a
                // result, the fetch below filters only by the new levelCode, starting again from
                // page 1.
                int position = tab.getPosition();
                sonCode = null;
                categoryAdapter.setSelectedPosition(-1);
                categoryAdapter.setList(levels.get(position).getSon());
                levelCode = levels.get(position).getCode();
                fetchEvaluates(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Lays the second-level items out in rows that wrap onto new lines.
        FlexboxLayoutManager mgr = new FlexboxLayoutManager(getContext());
        mgr.setFlexDirection(FlexDirection.ROW);
        mgr.setFlexWrap(FlexWrap.WRAP);
        rvCategory.setLayoutManager(mgr);
        categoryAdapter = new EvaluateCategoryAdapter<>(R.layout.item_evaluate_category_two, new ArrayList<>());
        rvCategory.setAdapter(categoryAdapter);
        //二级分类点击
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Picks the tapped item's code as the second-level filter. notifyDataSetChanged
                // redraws the highlight, and a refresh reloads from page 1 with both codes.
                sonCode = categoryAdapter.getItem(position).getCode();
                categoryAdapter.setSelectedPosition(position);
                categoryAdapter.notifyDataSetChanged();
                fetchEvaluates(true);
            }
        });
    }

    public String sonCode;

    /**
     * Requests the category tree once. The response updates the evaluation card and the host
     * badge, builds one tab per first-level category, and fills the second-level list.
     */
    private void loadCategories() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getEvaluateCategory()
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<EvaluateCategoryBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onHandleSuccess(EvaluateCategoryBean data, String errMsg) {
                        shareBean = data.getShare();
                        // A positive unevaluated count shows the card, the count and the stored
                        // head image on it, and the MainActivity badge; zero or less hides both.
                        // The cast requires the host activity to be MainActivity.
                        if (data.getUnevaluate() > 0) {
                            clEvaluate.setVisibility(View.VISIBLE);
                            tvNum.setText(data.getUnevaluate() + "");
                            ((MainActivity) getActivity()).tvEvaluateNum.setText(data.getUnevaluate() + "");
                            ((MainActivity) getActivity()).tvEvaluateNum.setVisibility(View.VISIBLE);

                            String head = SPStaticUtils.getString("head");
                            Glide.with(getActivity()).load(head)
                                    .apply(RequestOptions.circleCropTransform())
                                    .placeholder(R.drawable.txs)
                                    .into(ivHead);
                        } else {
                            clEvaluate.setVisibility(View.GONE);
                            ((MainActivity) getActivity()).tvEvaluateNum.setVisibility(View.GONE);
                        }


                        levels = data.getLevel();
                        boolean isFirst = true;
                        for (EvaluateCategoryBean.LevelBean level : levels) {
                            // Each tab uses a custom view with 18pt side padding and a fixed
                            // height of 99pt.
                            View cardView = LayoutInflater.from(getActivity()).inflate(R.layout.item_evaluate_category_one, null);
                            cardView.setPadding(AdaptScreenUtils.pt2Px(18.0F), 0, AdaptScreenUtils.pt2Px(18.0F), 0);
                            cardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AdaptScreenUtils.pt2Px(99.0F)));
                            final TextView tv = cardView.findViewById(R.id.tv);
                            ImageView iv = cardView.findViewById(R.id.iv);

                            // The "推荐" level uses a bundled image; every other level loads its
                            // image from the response URL.
                            if (TextUtils.equals(level.getTitle(), "推荐")) {
                                iv.setImageResource(R.drawable.moren);
                            } else {
                                Glide.with(MainApplication.getInstance())
                                        .load(level.getCrm_img())
                                        .into(iv);
                            }

                            tv.setText(level.getTitle());
                            // Only the first tab is added as selected, which dispatches
                            // onTabSelected to the listener from initAdapter. That listener sets
                            // levelCode, fills the second-level list and starts the first fetch.
                            if (isFirst) {
                                tabLayout.addTab(tabLayout.newTab().setCustomView(cardView), true);
                                isFirst = false;
                            } else {
                                tabLayout.addTab(tabLayout.newTab().setCustomView(cardView), false);
                            }
                        }
                        // Sets the second-level list for the first level again; with no levels at
                        // all, one fetch runs with levelCode and sonCode still null.
                        if (levels.size() > 0) {
                            categoryAdapter.setList(levels.get(0).getSon());
                        } else {
                            // otherwise selecting the first tab has fetched its evaluations
                            fetchEvaluates(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Loads one page of evaluations filtered by levelCode and sonCode. A refresh first resets page
     * to 1 and empties the list, so its results replace what was shown rather than being appended
     * after it.
     */
    private void fetchEvaluates(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            contentAdapter.setList(new ArrayList<>());
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getAllEvaluate(null, levelCode, sonCode, page)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<AllEvaluateBean>() {
                    @Override
                    public void onHandleSuccess(AllEvaluateBean data, String errMsg) {
                        refreshLayout.setRefreshing(false);
                        contentAdapter.addData(data.getData());
                        lastPage = data.getLast_page();
                        // After page 2 of 3, loading stays open; once page reaches lastPage (or
                        // lastPage is 0 or less), load-more is ended.
                        if (page < lastPage) {
                            contentAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            contentAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed load-more has already incremented page, so it steps back; the
                        // next attempt then requests the same page again.
                        if (!isRefresh) {
                            page--;
                        }
                        refreshLayout.setRefreshing(false);
                        contentAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    public String levelCode;
    public EvaluateCategoryBean.ShareBean shareBean;
    public EvaluateContentAdapter contentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind assigns the @BindView fields and the click handlers; onActivityCreated
        // relies on them being set.
        View view = inflater.inflate(R.layout.fragment_service_evaluate, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A tap on the card opens the user's own evaluations. A tap on share does nothing until the
     * category response has set shareBean; after that it sends a mini-program card built from
     * shareBean to WeChat.
     */
    @OnClick({R.id.cl_evaluate, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_evaluate:
                ARouter.getInstance().build("/mylike_mall/MyEvaluateActivity").navigation();
                break;
            case R.id.iv_share:
                if (shareBean != null) {
                    UMMin umMin = new UMMin(shareBean.getShare_url());
                    umMin.setThumb(new UMImage(getActivity(), shareBean.getShare_icon()));
                    // 标题
                    umMin.setTitle(shareBean.getShare_title());
                    // 描述
                    umMin.setDescription(shareBean.getShare_desc());
                    umMin.setPath(shareBean.getShare_mini_url());
                    //原始id
                    umMin.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).share();
                }
                break;
            default:
                break;
        }
    }
}
