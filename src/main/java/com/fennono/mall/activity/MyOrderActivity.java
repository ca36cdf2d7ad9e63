/*
 * Shows the user's orders as a paged list filtered by a row of tabs, and routes each order's
 * buttons to payment, refund progress, receipt confirmation, reviews, group orders, sharing,
 * logistics and booking. onCreate binds the views, builds the adapter over the shared orders list,
 * builds the tabs, then loads page 1. Tab clicks, pull-to-refresh, RefreshOrderListEvent posts and
 * a confirmed receipt all reload page 1 through loadOrders, while the adapter's load-more hook
 * advances pageNum up to lastPage. loadOrders reads orderStatus and pageNum, which are activity
 * fields, when it builds each request, so both must be set before it runs.
 */
package com.fennono.mall.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ExpressDetail;
import com.elvidex.base.bean.MyOrderBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.RefreshOrderListEvent;
import com.elvidex.base.dialog.CommonDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpressProgressAdapter;
import com.fennono.mall.adapter.MyOrderAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;
import app.util.DensityUtils;
import app.qrcode.QrCodeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path, and callers pass the starting tab as the int extra
 * "index" (0 to 5, matching the titles in initTabs).
 */
@Route(path = "/mylike_mall/MyOrderActivity")
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tl_top)
    public MagicIndicator tlTop;
    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    /**
     * Starting tab, filled from the "index" extra by ARouter injection. initTabs maps it to
     * orderStatus and selects that tab; values outside 0 to 5 leave orderStatus null, so all
     * orders load.
     */
    @Autowired(name = "index")
    public int tabIndex;

    /**
     * Built in initAdapter over the same orders list instance, so loadOrders only changes orders
     * and calls notifyDataSetChanged. Assigning a new list object to orders would leave the
     * adapter showing the old one.
     */
    public MyOrderAdapter orderAdapter;
    /**
     * 1-based page sent by the next loadOrders call. A refresh resets it to 1, load-more
     * increments it before the request, and a failed load-more decrements it back.
     */
    public int pageNum=1;
    public List<MyOrderBean.DataBean> orders=new ArrayList<>();
    /**
     * last_page from the most recent successful response; load-more stops once pageNum equals it.
     * It starts at 1, so a load-more that fires before the first response arrives is ignored.
     */
    public int lastPage=1;
    /**
     * Sent as-is to getMyOrders. Each tab maps to a fixed value: 0→null, 1→0, 2→9, 3→7, 4→3,
     * 5→-1.
     */
    public Integer orderStatus;//订单状态，null 为全部

    /**
     * Any RefreshOrderListEvent posted on the default EventBus is delivered on the main thread and
     * reloads page 1 for the current tab, without switching the refresh spinner on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshOrderListEvent myOrderEvent){
        loadOrders(true);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        tvTitle.setText("我的订单");
        initAdapter();
        initTabs();
        initListener();
        refreshLayout.setRefreshing(true);
        loadOrders(true);
        // Registered after the first load starts and unregistered in onDestroy, so events are
        // handled only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests one page for the current orderStatus. With isRefresh true it resets to page 1 and
     * replaces the list; with false it appends the page that onLoadMore already put in pageNum.
     * The request is bound to the activity lifecycle, and the observer captures isRefresh to pick
     * its success and error handling.
     */
    private void loadOrders(boolean isRefresh){
        if (isRefresh){
            pageNum=1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getMyOrders(orderStatus, pageNum)
                .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MyOrderBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        refreshLayout.setRefreshing(false);
                        // A failed refresh empties the list; a failed load-more undoes the
                        // increment so the same page is requested again. Example: loading pageNum
                        // 2 fails, pageNum goes back to 1, and the next load-more requests page 2
                        // again.
                        if (isRefresh){
                            orders.clear();
                            orderAdapter.notifyDataSetChanged();
                        }else {
                            pageNum--;
                        }
                        orderAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onHandleSuccess(MyOrderBean orderListBean, String message) {
                        refreshLayout.setRefreshing(false);
                        if (isRefresh){
                            orders.clear();
                        }
                        // Recorded before the end check below. Example: last_page 3 with pageNum 3
                        // gives loadMoreEnd(true); with pageNum 1 it gives loadMoreComplete, so
                        // reaching the bottom requests page 2.
                        lastPage=orderListBean.getLast_page();
                        orders.addAll(orderListBean.getData());
                        orderAdapter.notifyDataSetChanged();
                        if (pageNum==lastPage){
                            orderAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }else {
                            orderAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The empty layout is set only once the merged list is known to be empty;
                        // the adapter shows it in place of rows.
                        if (orders.size()==0){
                            orderAdapter.setEmptyView(R.layout.layout_no_order);
                        }
                    }
                });
    }

    /**
     * PayOrderActivity takes the full OrderDetailBean under "bean", so the detail is fetched
     * before navigating. On error the message is shown.
     */
    private void payOrder(int id){
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getOrderDetail(id)
                .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<OrderDetailBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(OrderDetailBean orderDetailBean, String message) {
                        ARouter.getInstance().build("/mylike_mall/PayOrderActivity").withSerializable("bean",orderDetailBean).navigation();
                    }
                });
    }

    /**
     * Sends the receipt confirmation for one order. On success the list reloads from page 1 so it
     * matches the server; on failure the server message is shown as a toast.
     */
    private void confirmReceipt(int id){
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .commitOrder(id)
                .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object o, String message) {
                        ToastUtils.showShort("确认收货成功");
                        loadOrders(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Builds the six-tab MagicIndicator without a ViewPager. FragmentContainerHelper drives the
     * selection, and each title click sets orderStatus and reloads. The tabIndex switch here and
     * the click switch below hold the same index-to-status table, so they must change together.
     */
    private void initTabs() {
        String[] titles=new String[]{
                "全部","待付款","待核销","待评价","已完成","已取消"};
        // The helper holds the selected position of tlTop; handlePageSelected is what moves the
        // indicator line, since no pager feeds it scroll events.
        FragmentContainerHelper magicIndicatorHelper = new FragmentContainerHelper(tlTop);
        switch (tabIndex){
            case 0:
                orderStatus=null;
                break;
            case 1:
                orderStatus=0;
                break;
            case 2:
                orderStatus=9;
                break;
            case 3:
                orderStatus=7;
                break;
            case 4:
                orderStatus=3;
                break;
            case 5:
                orderStatus=-1;
                break;
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, so titles and both switch tables must stay the
                // same length (6).
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 26dp width instead of the title's
                // width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(DensityUtils.dp2px(1));
                linePagerIndicator.setLineWidth(DensityUtils.dp2px(26));
                linePagerIndicator.setColors(Color.parseColor("#ff664c"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setPadding(DensityUtils.dp2px(15),0,DensityUtils.dp2px(15),0);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF664C"));
                // The value is converted with dp2px and the unit is set to PX, so the text is 13dp
                // and ignores the system font scale that an SP size would follow.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtils.dp2px(13));
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selects first so the indicator moves at once, then resets to page 1 and
                        // sets the filter before loadOrders reads both. The index comes from the
                        // getTitleView call that built this title.
                        magicIndicatorHelper.handlePageSelected(index);
                        pageNum=1;
                        switch (index){
                            case 0:
                                orderStatus=null;
                                break;
                            case 1:
                                orderStatus=0;
                                break;
                            case 2:
                                orderStatus=9;
                                break;
                            case 3:
                                orderStatus=7;
                                break;
                            case 4:
                                orderStatus=3;
                                break;
                            case 5:
                                orderStatus=-1;
                                break;
                        }
                        // The spinner is switched on here because this reload does not come from a
                        // swipe; loadOrders switches it off on success or error.
                        refreshLayout.setRefreshing(true);
                        loadOrders(true);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        // Attach the navigator, then mark tabIndex as selected so the highlighted tab matches the
        // filter chosen above.
        tlTop.setNavigator(commonNavigator);
        magicIndicatorHelper.handlePageSelected(tabIndex);
    }

    /**
     * Sets up the list: row taps open order details, child-view taps dispatch by view id and order
     * fields, and load-more advances pageNum. Listeners read orders.get(position) at tap time, so
     * they see the current list contents.
     */
    @Override
    public void initAdapter() {
        super.initAdapter();
        orderAdapter=new MyOrderAdapter(R.layout.item_my_order,orders);
        rvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/mylike_mall/OrderDetailActivity").withInt("id",orders.get(position).getId()).navigation();
            }
        });
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views are told apart by id: tv_operate, tv_invite, tv_express and tv_order
                // each start a different flow.
                if (view.getId()==R.id.tv_operate){
                    int status = orders.get(position).getStatus();
                    int refundstate = orders.get(position).getRefundstate();
                    int isVerify = orders.get(position).getIsverify();
                    int dispatchtype = orders.get(position).getDispatchtype();
                    // Routing for tv_operate: status 0 pays. Status 1 opens customer chat when
                    // refundstate is 0 or 5, else refund progress. Statuses 2 and 3 open refund
                    // progress unless refundstate is 0, 4 or 5; past that, 2 asks to confirm
                    // receipt only when isverify and dispatchtype are both 0, and 3 opens the
                    // review screen only when iscomment is 0. Status 4 always opens refund
                    // progress, and any other status does nothing.
                    if (status == 0) {
                        payOrder(orders.get(position).getId());
                    } else if (status == 1) {
                        if (refundstate==0||refundstate==5){
                            NavigationHelper.openCustomerChat();
                            return;
                        }
                        // The refund screen receives the order id as "id" and the order status as
                        // "state".
                        ARouter.getInstance().build("/mylike_mall/RefundProgressActivity").withInt("id",orders.get(position).getId()).withInt("state",status).navigation();
                    } else if (status == 2) {
                        if (refundstate!=0&&refundstate!=5&&refundstate!=4){
                            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity").withInt("id",orders.get(position).getId()).withInt("state",status).navigation();
                            return;
                        }if (isVerify!=0||dispatchtype!=0){
                            return;
                        }
                        // Only the dialog's sure button calls confirmReceipt; cancelling leaves
                        // the order unchanged.
                        CommonDialog.Builder builder = new CommonDialog.Builder(MyOrderActivity.this).setTitle("是否已确认收到货物？").setCancelText("取消").setCancelTextColor(R.color.black_333333).setSureText("确认收到")
                                .setSureTextColor(R.color.orange_ff7b54).setSureListener(new CommonDialog.DialogClickListener() {
                                    @Override
                                    public void onClick() {
                                        // position is resolved when the sure button is pressed, so
                                        // the id comes from the list as it is at that moment.
                                        confirmReceipt(orders.get(position).getId());
                                    }
                                });
                        builder.build().show();
                    } else if (status == 3){
                        if (refundstate!=0&&refundstate!=5&&refundstate!=4){
                            ARouter.getInstance().build("/mylike_mall/RefundProgressActivity").withInt("id",orders.get(position).getId()).withInt("state",status).navigation();
                            return;
                        }
                        if (orders.get(position).getIscomment()==0){
                            ARouter.getInstance().build("/mylike_mall/EvaluateGoodsActivity").withInt("id",orders.get(position).getId()).navigation();
                        }
                    }else if (status==4){
                        ARouter.getInstance().build("/mylike_mall/RefundProgressActivity").withInt("id",orders.get(position).getId()).withInt("state",status).navigation();
                    }
                }else if (view.getId()==R.id.tv_invite){
                    //邀请好友/参团
                    if (orders.get(position).getIs_group()==1){
                        // Group orders open the group page with order_group_id, not the order id;
                        // all other orders open the share sheet.
                        ARouter.getInstance().build("/mylike_mall/GroupOrderActivity").withInt("id",orders.get(position).getOrder_group_id()).navigation();
                    }else {
                        showShareDialog(orders.get(position));
                    }
                }else if (view.getId()==R.id.tv_express){
                    //物流
                    showExpressProgress(orders.get(position).getId());
                }else if (view.getId()==R.id.tv_order){
                    //预约
                    if (TextUtils.equals("立即预约",((TextView)orderAdapter.getViewByPosition(position,R.id.tv_order)).getText().toString())){
                        // The in-app browser opens the first goods item's about_url only when the
                        // row's tv_order text equals the booking label; any other text shows a
                        // notice dialog instead. The choice depends on the displayed text, so
                        // changing that label changes which branch runs.
                        ARouter.getInstance().build("/mylike_mall/BrowserActivity").withString("url",orderAdapter.getItem(position).getGoods().get(0).getAbout_url()).navigation();
                    }else {
                        Dialog dialog = new CommonDialog.Builder(MyOrderActivity.this).setContent("本项目无需预约，请直接来院治疗").setCancelText("我知道了").setCancelTextColor(R.color.orange_ff7b54).build();
                        dialog.show();
                        // Width is changed after show(), once the dialog's window exists; the
                        // dialog is 241dp wide.
                        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                        attributes.width= DensityUtils.dp2px(241);
                        dialog.getWindow().setAttributes(attributes);
                    }
                }
            }
        });
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No request is sent past the last page. Otherwise pageNum is incremented first so
                // loadOrders(false) fetches the next page, and its error path decrements it on
                // failure. Example: pageNum 1 and lastPage 2 load page 2.
                if (pageNum==lastPage){
                    return;
                }
                pageNum++;
                loadOrders(false);
            }
        });
    }

    /**
     * Fetches logistics for the order, with the second argument fixed at 1. On success it shows
     * them in a 320 by 450dp dialog on a transparent window background; on error nothing is shown.
     */
    private void showExpressProgress(int id){
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getOrderExpress(id,1)
                .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<ExpressDetail>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onHandleSuccess(ExpressDetail detail, String message) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MyOrderActivity.this);
                        builder.setView(R.layout.dialog_express_progress);
                        AlertDialog dialog = builder.create();
                        // An AlertDialog built with setView(int) inflates its content when it is
                        // first shown, so the views below are looked up only after show().
                        dialog.show();
                        Window window = dialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams layoutParams=window.getAttributes();
                        layoutParams.width=DensityUtils.dp2px(320);
                        layoutParams.height=DensityUtils.dp2px(450);
                        window.setAttributes(layoutParams);
                        TextView tvName = dialog.findViewById(R.id.tv_express_name);
                        TextView tvNum = dialog.findViewById(R.id.tv_express_num);
                        tvName.setText("快递公司："+detail.getExpress_company().getExpress_name());
                        tvNum.setText("快递单号："+detail.getExpress_company().getExpress_sn());
                        RecyclerView rvExpress = dialog.findViewById(R.id.rv_express);
                        // The progress list is filled from the response's express_data.
                        rvExpress.setAdapter(new ExpressProgressAdapter(R.layout.item_express,detail.getExpress_data()));
                        dialog.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * With isPic true, a snapshot of view is shared as an image, and the same bitmap serves as its
     * thumbnail. With false, a web card is built from dataBean's share data and view is ignored;
     * callers pass null for it.
     */
    private void shareOrder(SHARE_MEDIA type, boolean isPic, View view,MyOrderBean.DataBean dataBean) {
        if (isPic){
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage image=new UMImage(this,bitmap);
            UMImage thumb=new UMImage(this,bitmap);
            image.setThumb(thumb);
            new ShareAction(this).setPlatform(type).withMedia(image).share();
        }else {
            // Link sharing does nothing when there is no share data, like the copy-link action.
            if (dataBean.getShare()==null){
                return;
            }
            UMWeb webMedia = new UMWeb(dataBean.getShare().getShare_url());
            webMedia.setTitle(dataBean.getShare().getShare_title());
            webMedia.setDescription(dataBean.getShare().getDescription());
            webMedia.setThumb(new UMImage(this,dataBean.getShare().getShare_icon()));
            new ShareAction(this).setPlatform(type).withMedia(webMedia).share();
        }

    }

    /**
     * Bottom sheet with share actions for one order: two link-share targets, the poster dialog,
     * and copy link. Each action dismisses the sheet, except copy link when the order has no share
     * data.
     */
    private void showShareDialog(MyOrderBean.DataBean dataBean){
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        bottomSheetDialog.setContentView(view);
        // The sheet container's own background is cleared so the background of the inflated layout
        // shows through.
        View sheetContainer = bottomSheetDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        sheetContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        bottomSheetDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrder(SHARE_MEDIA.WEIXIN,false,null,dataBean);
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrder(SHARE_MEDIA.WEIXIN_CIRCLE,false,null,dataBean);
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsPosterDialog(dataBean);
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getShare()!=null){
                    ClipboardHelper.copyText(dataBean.getShare().getShare_url());
                    ToastUtils.showShort("链接已复制");
                    bottomSheetDialog.dismiss();
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Full-screen poster for the order's first goods item, with price, sold count, blurred
     * background and a QR code of the share URL. The poster view llAll can be shared as an image
     * or saved; the goods list must hold at least one item.
     */
    private void showGoodsPosterDialog(MyOrderBean.DataBean dataBean){
        // Builder.show() creates and shows an empty dialog; setContentView below then swaps in the
        // poster layout.
        AlertDialog dialog = new AlertDialog.Builder(this).show();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_goods_pic, null);
        View llAll = view.findViewById(R.id.cl_all);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        ImageView ivGoods = view.findViewById(R.id.iv_goods);
        ImageView ivQrcode = view.findViewById(R.id.iv_qrcode);
        TextView tvGoods = view.findViewById(R.id.tv_goods);
        TextView tvUnitPrice = view.findViewById(R.id.tv_unit_price);
        TextView tvNum = view.findViewById(R.id.tv_num);
        tvGoods.setText(dataBean.getGoods().get(0).getTitle());
        tvNum.setText("已售："+dataBean.getGoods().get(0).getTotal());
        SpanUtils.with(tvUnitPrice).append("¥").setFontSize(DensityUtils.dp2px(15)).append(NumberFormatUtils.formatOptionalTwo(dataBean.getGoods().get(0).getPrice())).setBold().create();
        // The thumbnail is loaded as a Bitmap so the same image can fill ivGoods and also, blurred
        // by fastBlur at scale 0.1 and radius 5, the background.
        com.bumptech.glide.Glide.with(MyOrderActivity.this)
                .asBitmap()
                .load(dataBean.getGoods().get(0).getThumb())
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap resource) {
                        ivGoods.setImageBitmap(resource);
                        ivBg.setImageBitmap(ImageUtils.fastBlur(resource,0.1f,5));
                    }
                });
        // The QR code is built off the main thread, and onPostExecute sets it on the main thread.
        // A null bitmap, which includes the case with no share data, shows a failure toast.
        new AsyncTask<Void,Void,Bitmap>(){
            @Override
            public Bitmap doInBackground(Void... args0) {
                if (dataBean.getShare()==null){
                    return null;
                }
                return QrCodeUtils.createQrCode(dataBean.getShare().getShare_url(), DensityUtils.dp2px(65));
            }
            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap!=null){
                    ivQrcode.setImageBitmap(bitmap);
                }else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT size plus the fullscreen and in-screen flags make the poster cover the
        // whole screen over the transparent window background.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.flags=WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(attributes);
        view.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrder(SHARE_MEDIA.WEIXIN,true,llAll,dataBean);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOrder(SHARE_MEDIA.WEIXIN_CIRCLE,true,llAll,dataBean);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is captured on the main thread at tap time, and only the file save
                // runs on ThreadUtils' single background executor. The dialog closes at once
                // without waiting for the save.
                Bitmap bitmap = ImageUtils.view2Bitmap(llAll);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // A null Uri from ImageSaver shows no message.
                        if (result!=null){
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void initListener() {
        refreshLayout.setColorSchemeResources(R.color.orange_ff7b54);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the spinner state the swipe already set, then reloads page 1 with the
                // current filter.
                refreshLayout.setRefreshing(true);
                loadOrders(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so share flows started by ShareAction receive
        // their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }
}
