/*
 * Shows one lucky-draw activity. On view creation it fetches the draw detail and the invite-share
 * data, then fills a banner, the name, price and count, an HTML detail web view and a rules tab.
 * It places one of four pre-inflated status panels into flContainer, chosen from the time left
 * before the open time and from the user's own codes. Every share entry point reads shareBean,
 * which loadInviteShare fills asynchronously. A UniacidBean event on the EventBus, or dismissal of
 * the lucky-code dialog, calls loadDetail again, which repeats the whole fill and the status
 * choice.
 */
package com.fennono.mall.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.bean.InviteNewShareBean;
import com.elvidex.base.bean.LuckCodeBean;
import com.elvidex.base.bean.LuckDetailBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.LuckPartakePicAdapter;
import com.fennono.mall.adapter.LuckyCodeAdapter;
import com.fennono.mall.widget.MyWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import com.core.common.util.DateUtils;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the detail screen for a single draw. Views come from ButterKnife bindings, from the web
 * view built in code and from four panels that are swapped in and out of one container.
 */
public class LuckDrawFragment extends BaseFragment {

    @BindView(R.id.top_banner)
    public BGABanner topBanner;
    @BindView(R.id.tv_indicator)
    public TextView tvIndicator;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.fl_web)
    public FrameLayout flWeb;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.tab_layout)
    public MagicIndicator tabLayout;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    /**
     * Built in code by setupWebView rather than bound. It must exist before any loadDetail success
     * callback runs, because that callback loads HTML into it.
     */
    public WebView webView;
    /**
     * The four status panels are each inflated once and reused. Every reload moves one of them
     * back into flContainer.
     */
    public View waitView;
    public View prizeView;
    public View partakeView;
    public View pityView;
    /**
     * Stays null until getInviteShare succeeds, so every share button checks it before opening the
     * share sheet.
     */
    public InviteNewShareBean shareBean;
    /**
     * Overwritten on every successful detail load.
     */
    public String shareUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_luck_draw, container, false);
        // Binding has to happen first, because setupWebView adds the web view into the bound flWeb
        // and every later step touches bound views.
        ButterKnife.bind(this, view);
        // Registration here is paired with unregistration in onDestroyView, so events are received
        // only while the view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The panels are inflated before any request starts, so they exist when a response
        // arrives.
        inflateViews(inflater);
        // setupWebView runs before loadDetail, because the success callback calls
        // webView.loadDataWithBaseURL.
        setupWebView();
        loadDetail();
        loadInviteShare();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /*** 初始化各状态的view
     * @param inflater*/
    private void inflateViews(LayoutInflater inflater) {
        // Each panel is inflated with no parent so it can be attached later. Each show method
        // calls removeAllViews before addView, so a panel is never added to flContainer while it
        // still has a parent.
        partakeView = inflater.inflate(R.layout.layout_luck_partake, null);
        waitView = inflater.inflate(R.layout.layout_luck_wait, null);
        prizeView = inflater.inflate(R.layout.layout_luck_prize, null);
        pityView = inflater.inflate(R.layout.layout_luck_pity, null);
    }

    private void loadDetail() {
        // bindToLifecycle ties the request to the fragment's lifecycle provider. The success
        // callback does all the view filling, and onError is empty, so a failed load leaves the
        // screen as it was.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLuckDetail()
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<LuckDetailBean>() {

                    @Override
                    public void onHandleSuccess(LuckDetailBean data, String msg) {
                        shareUrl = data.getShare_url();
                        // countdown is what DateUtils.getTimeSpanByNow reports for the open time
                        // with a unit of 1000. The branch below reads a value above zero as "not
                        // opened yet" and anything else as "already opened".
                        long countdown = DateUtils.getTimeSpanByNow(data.getOpen_time(), 1000);
                        showBanners(data.getImage());
                        tvGoods.setText(data.getName());
                        // Prefixes the price with the currency string resource.
                        tvPrice.setText(getString(R.string.yuan) + data.getPrice());
                        // Appending "" turns the number into a string. Passing an int to setText
                        // would make it look the number up as a string resource id.
                        tvNum.setText(data.getNum() + "");
                        // Loads the HTML content against a base URL so that relative links and
                        // images in the content resolve against it.
                        webView.loadDataWithBaseURL("https://app.mall.example/", data.getContent(),
                                "text/html", "utf-8", null);
                        // The tabs capture this data object, so tapping the detail tab later
                        // reloads the same content.
                        setupRuleTabs(data);
                        //判断状态
                        if (countdown > 0) {
                            // Picks one of four panels. Before the open time, having at least one
                            // code shows the waiting panel, otherwise the join panel. After it,
                            // the prize panel needs a first code with status 3. For example,
                            // countdown 0 with an empty code list gives the pity panel.
                            // getMycode() must not be null here.
                            if (data.getMycode().size() > 0) {
                                //待开奖
                                showWaitingView(data);
                            } else {
                                //参与状态
                                showPartakeView(data);
                            }
                        } else {
                            // Only the first code's status is checked. A winning code in any later
                            // position does not select the prize panel.
                            if (data.getMycode().size() > 0 && data.getMycode().get(0)
                                    .getStatus() == 3) {
                                //已中奖
                                showPrizeView(data);
                            } else {
                                showPityView(data);
                            }
                        }

                    }

                    // Errors are ignored, so nothing is shown and nothing is retried.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    private void loadInviteShare() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getInviteShare()
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<InviteNewShareBean>() {

                    @Override
                    public void onHandleSuccess(InviteNewShareBean data, String msg) {
                        // Stored for later use by showShareDialog, shareContent and the poster
                        // dialog.
                        shareBean = data;
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /*** 设置轮播图
     * @param image*/
    private void showBanners(List<String> image) {
        // Auto-play is switched on only when there is more than one image.
        topBanner.setAutoPlayAble(image.size() > 1);
        // fillBannerItem runs for each page as it is filled. It rewrites the "current/total"
        // indicator and loads the image URL with a centre crop.
        topBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String string, final int position) {
                SpanUtils.with(tvIndicator)
                        .append((position + 1) + "/").append("" + image.size())
                        .setFontSize(DensityUtils.dp2px(12))
                        .create();
                // This plain text replaces the spanned text set just above. For example, position
                // 1 of 4 images shows "2/4".
                tvIndicator.setText((position + 1) + "/" + image.size());
                // Glide is bound to the application instance, so the image load is not tied to
                // this fragment's lifecycle.
                com.bumptech.glide.Glide.with(MainApplication.getInstance()).load(string).centerCrop().into(itemView);
            }
        });
        // Copies the URLs into a fresh list, which becomes the banner's model list.
        List<String> list = new ArrayList<>();
        for (String s : image) {
            list.add(s);
        }
        // The second list holds the page tips, here three empty strings.
        topBanner.setData(list, Arrays.asList("", "", ""));
        // Item clicks are received but do nothing.
        topBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {

            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String string, int position) {
            }
        });
    }

    /*** 设置规则tab
     * @param data*/
    private void setupRuleTabs(LuckDetailBean data) {
        // The rules text is set on every detail load, but it only becomes visible once the second
        // tab is tapped.
        tvRule.setText(data.getRules());
        List<String> titles = new ArrayList<>();
        // Index 0 is the detail tab and shows the web view. Index 1 is the rules tab and shows
        // tvRule. The click handler below relies on this order.
        titles.add("详情");
        titles.add("规则");
        // No ViewPager is attached. The helper only moves the indicator when handlePageSelected is
        // called from a title click.
        net.lucode.hackware.magicindicator.FragmentContainerHelper helper = new net.lucode.hackware.magicindicator.FragmentContainerHelper(tabLayout);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the two titles across the navigator's full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // All indicator sizes are dp values converted to pixels: a 16dp-wide, 3dp-high
                // line with 1dp rounded corners, 8dp up from the bottom.
                indicator.setLineHeight(DensityUtils.dp2px(3));
                indicator.setRoundRadius(DensityUtils.dp2px(1));
                indicator.setLineWidth(DensityUtils.dp2px(16));
                indicator.setYOffset(DensityUtils.dp2px(8));
                indicator.setColors(Color.parseColor("#ff664c"));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(Color.parseColor("#000000"));
                title.setSelectedColor(Color.parseColor("#FF664C"));
                // The size is given in raw pixels, because dp2px has already converted the 16dp
                // value.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(16));
                title.setText(titles.get(position));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the indicator to the tapped tab. Visibility is then switched by
                        // hand, since no pager does it.
                        helper.handlePageSelected(position);
                        if (position == 0) {
                            try {
                                // The detail HTML is reloaded every time the detail tab is tapped.
                                // A thrown exception is only printed, and the visibility switch
                                // still happens.
                                webView.loadDataWithBaseURL("https://app.mall.example/",
                                        data.getContent(), "text/html", "utf-8", null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            webView.setVisibility(View.VISIBLE);
                            tvRule.setVisibility(View.GONE);
                        } else {
                            webView.setVisibility(View.GONE);
                            tvRule.setVisibility(View.VISIBLE);
                        }
                    }
                });
                return title;
            }

        });
        tabLayout.setNavigator(commonNavigator);
    }

    private void setupWebView() {
        // Created in code and added to flWeb at full width and content height, so it grows with
        // its content inside the NestedScrollView.
        webView = new MyWebView(getActivity());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        flWeb.addView(webView);
        // Scrolling and scroll bars are turned off so that the outer NestedScrollView does the
        // scrolling.
        webView.setScrollContainer(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = webView.getSettings();
        // File-URL access is off, while JavaScript and DOM storage are on, so the server HTML can
        // run scripts but cannot read local files.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Single-column layout together with a wide viewport and overview mode fits the content to
        // the screen width, with zoom disabled.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setSavePassword(false);
        // Uses cached resources whenever they exist, even expired ones, and goes to the network
        // only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // The app-cache, database and geolocation paths are private app directories created
        // through getDir.
        webSettings.setAppCachePath(getActivity().getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(getActivity().getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getActivity().getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAllowFileAccess(false);
        // The condition is true only from API 22 upward. On those devices, compatibility mode lets
        // some insecure subresources load inside a secure page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);
    }

    //获取到该活动的幸运码
    private void showLuckCodeDialog(LuckDetailBean data) {
        // Asks for a code for this activity id. On success a dialog shows the code, and inside the
        // observer the name data refers to the LuckCodeBean.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLuckCode(data.getId())
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<LuckCodeBean>() {

                    @Override
                    public void onHandleSuccess(LuckCodeBean data, String msg) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(R.layout.dialog_luck_code);
                        // builder.show() creates and shows the dialog first. Only after that do
                        // the window and the inflated views exist, so the width change and
                        // findViewById come afterwards.
                        AlertDialog dialog = builder.show();
                        Window window = dialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams params = window.getAttributes();
                        // The dialog is the screen width minus 125dp. For example, a 1080px-wide
                        // screen at density 3 gives 1080 - 375 = 705px.
                        params.width = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(125);
                        window.setAttributes(params);
                        TextView tvCode = dialog.findViewById(R.id.tv_code);
                        tvCode.setText(data.getLuck_code());
                        dialog.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sharing opens only once the share data has loaded. The dialog
                                // closes either way.
                                if (shareBean != null) {
                                    showShareDialog();
                                }
                                dialog.dismiss();
                            }
                        });
                        // Any dismissal reloads the detail. Because the user now holds a code, the
                        // reload switches the panel from join to waiting while the draw is still
                        // open.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                loadDetail();
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's message as a short toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /*** 等待开奖
     * @param data*/
    private void showWaitingView(LuckDetailBean data) {
        // Clears the container first, because the same panel instance is re-added on every reload.
        // Adding a view that already has a parent throws IllegalStateException.
        flContainer.removeAllViews();
        flContainer.addView(waitView);
        TextView tvPeopleNum = waitView.findViewById(R.id.tv_people_num);
        TextView tvTime = waitView.findViewById(R.id.tv_time);
        RecyclerView rvPeople = waitView.findViewById(R.id.rv_people);
        List<LuckDetailBean.UserBeanXX> list = data.getUser();
        ArrayList<LuckDetailBean.UserBeanXX> users = new ArrayList<>();
        // Shows at most the first six participants. For example, 10 users give 6 avatars and 4
        // users give all 4. The subList view is copied into a new list.
        if (list.size() > 6) {
            users.addAll(list.subList(0, 6));
        } else {
            users.addAll(list);
        }
        LuckPartakePicAdapter picAdapter = new LuckPartakePicAdapter(R.layout.item_luck_head, users);
        rvPeople.setAdapter(picAdapter);
        tvTime.setText(data.getOpen_time() + "自动开奖");
        // %d only accepts an integer type, so getAll_join_num must return one or format throws.
        tvPeopleNum.setText(String.format("已有%d人参与", data.getAll_join_num()));
        waitView.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the participant list screen through ARouter, passing the activity id as
                // the int extra "id".
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/mylike_mall/LuckDrawPartakePeopleActivity")
                        .withInt("id", data.getId())
                        .navigation();
            }
        });
        waitView.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareBean != null) {
                    showShareDialog();
                }
            }
        });
        // Opens a 295dp-wide dialog that lists all of the user's codes with LuckyCodeAdapter. It
        // also has its own share button, guarded by the same null check.
        waitView.findViewById(R.id.ll_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setView(R.layout.dialog_luck_all_code);
                AlertDialog dialog = builder.show();
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = DensityUtils.dp2px(295);
                window.setAttributes(params);
                RecyclerView rvCode = dialog.findViewById(R.id.rv_code);
                LuckyCodeAdapter adapter = new LuckyCodeAdapter(R.layout.item_luck_code, data.getMycode());
                rvCode.setAdapter(adapter);
                dialog.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (shareBean != null) {
                            showShareDialog();
                        }
                    }
                });
            }
        });
    }

    /*** 参与
     * @param data*/
    private void showPartakeView(LuckDetailBean data) {
        // Join panel, shown before the open time when the user has no code. Tapping iv_partake
        // requests a code through showLuckCodeDialog.
        flContainer.removeAllViews();
        flContainer.addView(partakeView);
        TextView tvPeopleNum = partakeView.findViewById(R.id.tv_people_num);
        TextView tvTime = partakeView.findViewById(R.id.tv_time);
        RecyclerView rvPeople = partakeView.findViewById(R.id.rv_people);
        List<LuckDetailBean.UserBeanXX> list = data.getUser();
        ArrayList<LuckDetailBean.UserBeanXX> users = new ArrayList<>();
        if (list.size() > 6) {
            users.addAll(list.subList(0, 6));
        } else {
            users.addAll(list);
        }
        LuckPartakePicAdapter picAdapter = new LuckPartakePicAdapter(R.layout.item_luck_head, users);
        rvPeople.setAdapter(picAdapter);
        tvTime.setText(data.getOpen_time() + "自动开奖");
        tvPeopleNum.setText(String.format("已有%d人参与", data.getAll_join_num()));
        // A successful tap ends in a reload that replaces this panel with the waiting one.
        partakeView.findViewById(R.id.iv_partake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLuckCodeDialog(data);
            }
        });
        partakeView.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/mylike_mall/LuckDrawPartakePeopleActivity")
                        .withInt("id", data.getId())
                        .navigation();
            }
        });
    }

    /*** 未中奖
     * @param data*/
    private void showPityView(LuckDetailBean data) {
        // Pity panel, shown after the open time when the user has no code or the first code is not
        // status 3.
        flContainer.removeAllViews();
        flContainer.addView(pityView);
        TextView tvPeopleNum = pityView.findViewById(R.id.tv_people_num);
        TextView tvName = pityView.findViewById(R.id.tv_name);
        ImageView ivHead = pityView.findViewById(R.id.iv_head);
        RecyclerView rvPeople = pityView.findViewById(R.id.rv_people);
        // Shows the first winner's nickname and avatar. An empty winner list or a null inside it
        // is caught and printed, so the rest of the panel still fills.
        try {
            tvName.setText(data.getLuck_user().get(0).getUser().getNickname());
            com.bumptech.glide.Glide.with(getActivity()).load(data.getLuck_user().get(0).getUser().getAvatar())
                    .into(ivHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<LuckDetailBean.UserBeanXX> list = data.getUser();
        ArrayList<LuckDetailBean.UserBeanXX> users = new ArrayList<>();
        if (list.size() > 6) {
            users.addAll(list.subList(0, 6));
        } else {
            users.addAll(list);
        }
        LuckPartakePicAdapter picAdapter = new LuckPartakePicAdapter(R.layout.item_luck_head, users);
        rvPeople.setAdapter(picAdapter);
        tvPeopleNum.setText(String.format("已有%d人参与", data.getAll_join_num()));
        pityView.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/mylike_mall/LuckDrawPartakePeopleActivity")
                        .withInt("id", data.getId())
                        .navigation();
            }
        });
    }

    /*** 已中奖
     * @param data*/
    private void showPrizeView(LuckDetailBean data) {
        // Prize panel, shown when the first code's status is 3.
        flContainer.removeAllViews();
        flContainer.addView(prizeView);
        TextView tvPeopleNum = prizeView.findViewById(R.id.tv_people_num);
        TextView tvCode = prizeView.findViewById(R.id.tv_code);
        RecyclerView rvPeople = prizeView.findViewById(R.id.rv_people);
        try {
            // Shows the first code. A failure is printed and the text stays as laid out.
            tvCode.setText(data.getMycode().get(0).getLuck_code());
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<LuckDetailBean.UserBeanXX> list = data.getUser();
        ArrayList<LuckDetailBean.UserBeanXX> users = new ArrayList<>();
        if (list.size() > 6) {
            users.addAll(list.subList(0, 6));
        } else {
            users.addAll(list);
        }
        LuckPartakePicAdapter picAdapter = new LuckPartakePicAdapter(R.layout.item_luck_head, users);
        rvPeople.setAdapter(picAdapter);
        tvPeopleNum.setText(String.format("已有%d人参与", data.getAll_join_num()));
        prizeView.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/mylike_mall/LuckDrawPartakePeopleActivity")
                        .withInt("id", data.getId())
                        .navigation();
            }
        });
        // Opens the user's lucky-draw list screen, where the prize is presumably claimed; only the
        // route is certain here.
        prizeView.findViewById(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mylike_mall/MyLuckDrawActivity").navigation();
            }
        });
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whatever thread posted it, so
     * loadDetail and the view updates it triggers run safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UniacidBean uniacidBean) {
        loadDetail();
    }

    private void showShareDialog() {
        // A bottom sheet with four choices: link share to WEIXIN, link share to WEIXIN_CIRCLE,
        // poster image, and copy link. Each choice closes the sheet after acting.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        // Makes the sheet's own container transparent, so only the inflated layout's background
        // shows.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster dialog opens first and then the sheet closes, so the two dialogs do
                // not depend on each other.
                showSharePosterDialog();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the share link and confirms with a toast.
                ClipboardHelper.copyText(shareBean.getShare_link());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * With isPoster true, it shares the rendered poster view as an image. Otherwise it shares a
     * web card built from shareBean, and the poster argument is ignored.
     */
    private void shareContent(SHARE_MEDIA media, boolean isPoster, View poster) {
        //微信和朋友圈分享
        if (isPoster) {
            // view2Bitmap draws the view as it is currently laid out. This works because it is
            // only called from clicks inside the shown poster dialog.
            Bitmap bitmap = ImageUtils.view2Bitmap(poster);
            final UMImage image = new UMImage(getActivity(), bitmap);
            // The same bitmap serves as both the image and its thumbnail.
            image.setThumb(new UMImage(getActivity(), bitmap));
            ShareAction shareAction = new ShareAction(getActivity());
            shareAction.setPlatform(media)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            // Each outcome, success, failure or cancel, shows its own toast.
                            // onStart does nothing.
                            ToastUtils.showShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享取消");
                        }
                    })
                    .share();
        } else {
            // The card uses the share link, the title, the description and the image URL as its
            // thumbnail. shareBean must already be loaded, which every caller checks.
            UMWeb umWeb = new UMWeb(shareBean.getShare_link());
            umWeb.setTitle(shareBean.getTitle());
            umWeb.setDescription(shareBean.getDesc());
            umWeb.setThumb(new UMImage(getActivity(), shareBean.getUrl()));
            ShareAction shareAction = new ShareAction(getActivity());
            shareAction.setPlatform(media)
                    .withMedia(umWeb)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享取消");
                        }
                    })
                    .share();
        }
    }

    private void showSharePosterDialog() {
        // The dialog is shown before its content is set. setContentView then replaces the empty
        // content with the inflated poster layout, and findViewById works against that content.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).show();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_activity_pic,
                null);
        final View poster = view.findViewById(R.id.cl_all);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvRemark = view.findViewById(R.id.tv_content);
        tvTitle.setText(shareBean.getTitle());
        tvRemark.setText(shareBean.getDesc());
        ImageView ivGoods = view.findViewById(R.id.iv_goods);
        final ImageView ivBg = view.findViewById(R.id.iv_bg);
        final ImageView ivQrCode = view.findViewById(R.id.iv_qrcode);
        // Loads the goods image as a bitmap. It is shown as is and also as a blurred copy behind
        // the poster.
        com.bumptech.glide.Glide.with(this).asBitmap()
                .load(shareBean.getUrl())
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap resource) {
                        ivGoods.setImageBitmap(resource);
                        // fastBlur scales the image to a tenth of its size and blurs it with
                        // radius 5, which gives a cheap soft background.
                        Bitmap bitmap = ImageUtils.fastBlur(resource, 0.1f, 5f);
                        ivBg.setImageBitmap(bitmap);
                    }
                });

        // QR encoding runs on a background thread, and the result is set on the UI thread in
        // onPostExecute.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                // Encodes the share link into a square QR bitmap 65dp wide in pixels.
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(shareBean.getShare_link(), DensityUtils.dp2px(65));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed. The user is told, and the QR slot stays
                // empty.
                if (bitmap != null) {
                    ivQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Makes the window fill the screen with a transparent background, so the poster layout
        // supplies all the visuals.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                .MATCH_PARENT);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 全屏显示并铺满整个屏幕
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(params);
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the poster image rather than the link card, then closes the dialog.
                shareContent(SHARE_MEDIA.WEIXIN, true, poster);
                dialog.dismiss();
            }
        });
        //朋友圈
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, true, poster);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is rendered on the UI thread before the background save starts, and
                // only the finished bitmap is passed to the worker.
                Bitmap bitmap = ImageUtils.view2Bitmap(poster);
                // executeBySingle runs the save on a single background thread, and onSuccess shows
                // the toast. A null Uri gives no message.
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
                // The dialog can close right away, because the bitmap has already been captured
                // and no longer needs the view.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
