/*
 * Screen where the user claims points for walking: on creation it fetches walk status, fills a
 * banner list and may ask to be exempted from battery optimization. The walk-status response
 * decides which of five bubble images and tip images are visible and whether the claim button is
 * enabled. Tapping a bubble calls earnPoints with type 2 and tapping the claim button calls it
 * with type 1. On success, one of two dialogs opens, and each folds the returned amount into
 * mbValue, the balance text shared with tvMb. Every network call goes through RxUtil with an
 * observer bound to the activity lifecycle, and every error callback is empty.
 */
package com.fennono.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.bean.WalkInforBean;
import com.elvidex.base.bean.WalkMbBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.WalkAdAdapter;
import com.fennono.mall.dialog.BaseDialog;

import app.util.DensityUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;
import app.navigation.BigDecimalUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

@Route(path = "/mylike_mall/WalkMakeMoneyActivity")
public class WalkMakeMoneyActivity extends BaseActivity {

    /**
     * Balance text shown in tvMb, filled from the "string" intent extra by the ARouter injector
     * and replaced with a new total after each successful claim.
     */
    @Autowired(name = "string")
    public String mbValue;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_rule)
    public LinearLayout llRule;
    @BindView(R.id.iv_round)
    public ImageView ivRound;
    @BindView(R.id.tv_earn_mb)
    public TextView tvEarnMb;
    @BindView(R.id.tv_get)
    public TextView tvGet;
    @BindView(R.id.tv_mb)
    public TextView tvMb;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_step)
    public TextView tvStep;
    /**
     * Bubble slots 1 to 5: the slot numbers drawn in loadWalkInfo map to iv1..iv5, and the same
     * numbers map to the tip images ivTip1..ivTip5 below.
     */
    @BindView(R.id.iv_1)
    public ImageView iv1;
    @BindView(R.id.iv_2)
    public ImageView iv2;
    @BindView(R.id.iv_3)
    public ImageView iv3;
    @BindView(R.id.iv_4)
    public ImageView iv4;
    @BindView(R.id.iv_5)
    public ImageView iv5;
    @BindView(R.id.iv_tip_1)
    public ImageView ivTip1;
    @BindView(R.id.iv_tip_2)
    public ImageView ivTip2;
    @BindView(R.id.iv_tip_3)
    public ImageView ivTip3;
    @BindView(R.id.iv_tip_4)
    public ImageView ivTip4;
    @BindView(R.id.iv_tip_5)
    public ImageView ivTip5;
    @BindView(R.id.rv_ad)
    public RecyclerView rvAd;
    @BindView(R.id.imageView12)
    public ImageView imageView12;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife.bind must run before any view field is used,
        // because every @BindView field is null until bind returns.
        setContentView(R.layout.activity_walk_make_money);
        ButterKnife.bind(this);
        tvTitle.setText("走路赚钱");
        // Shows the balance as received; the three requests below finish asynchronously, so their
        // results arrive after this first text is drawn.
        tvMb.setText(mbValue);
        loadWalkInfo();
        // initAdapter must come before loadAdList, because the banner success callback writes into
        // adData and notifies adAdapter, and both are created here.
        initAdapter();
        loadAdList();
        // Ask the user to exempt the app from battery optimizations
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String name = getPackageName();
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // The system prompt opens only when the package is not yet exempt, so it stops
            // appearing once the exemption is granted.
            if (!powerManager.isIgnoringBatteryOptimizations(name)) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    Uri uri = Uri.parse("package:" + name);
                    intent.setData(uri);
                    // Any exception from starting the settings screen, such as no activity
                    // handling the action, is caught and ignored, so onCreate still finishes.
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Walk type sent with both getWalkInfo and getWalkMb; as an int field it starts at 0 unless
     * assigned.
     */
    public int walkType;
    /**
     * Backing list shared with adAdapter: the adapter is built on this same list, so loadAdList
     * appends here and then notifies the adapter.
     */
    public ArrayList<PicBean.DataBean> adData;
    public WalkAdAdapter adAdapter;

    @Override
    public void initAdapter() {
        adData = new ArrayList<>();
        adAdapter = new WalkAdAdapter(R.layout.item_walk_iv, adData);
        rvAd.setAdapter(adAdapter);
        adAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes adData directly because the adapter displays that list; the
                // banner's turn_type, value, tag and name go to NavigationHelper.navigateByType,
                // which picks the destination.
                int type = adData.get(position).getTurn_type();
                String name = adData.get(position).getName();
                NavigationHelper.navigateByType(type, adData.get(position).getValue(), adData.get(position).getTag(), name);
            }
        });
    }

    private void loadAdList() {
        // bindToLifecycle ties the request to the activity lifecycle, so its callbacks stop once
        // the screen goes away; on error nothing happens and the list stays as it was.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getBanners(109,null)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<PicBean>() {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onHandleSuccess(PicBean picBean, String msg) {
                        // Appends rather than replaces, so each successful response adds its
                        // banners after the ones already in adData.
                        adData.addAll(picBean.getData());
                        adAdapter.notifyDataSetChanged();
                    }
                });
    }
    /**
     * type 1 is sent when tv_get is tapped and type 2 when a bubble is tapped; the same value
     * picks which dialog the success callback opens.
     */
    private void earnPoints(int type) {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getWalkMb(type,walkType)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<WalkMbBean>() {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onHandleSuccess(WalkMbBean bean, String msg) {
                        // For type 1 the claim button is switched off and its labels say the
                        // points cannot be claimed yet; the returned m_money is then shown and
                        // added to the balance by the exchange dialog.
                        if (type == 1) {
                            tvEarnMb.setText("还不能领取积分");
                            tvGet.setEnabled(false);
                            tvGet.setText("继续努力");
                            showExchangeDialog(bean.getM_money());
                        } else {
                            showEarnDialog(bean.getM_money());
                        }
                    }
                });
    }
    /**
     * Fetches walk status and lays out the screen from it: can_get_m drives the claim button and
     * can_get_times decides how many bubbles appear.
     */
    private void loadWalkInfo() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getWalkInfo(walkType)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<WalkInforBean>() {

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onHandleSuccess(WalkInforBean walkInforBean, String msg) {
                        int canGet = walkInforBean.getCan_get_m();
                        int canNum = walkInforBean.getCan_get_times();
                        // A positive amount enables tv_get and shows it; for example, canGet 30
                        // gives "可领取30积分". Zero or less only disables the button and keeps the
                        // earlier labels.
                        if (canGet > 0) {
                            tvEarnMb.setText(String.format("可领取%d积分", canGet));
                            tvGet.setEnabled(true);
                            tvGet.setText("领取积分");
                        } else {
                            tvGet.setEnabled(false);
                        }
                        // With fewer than five claims, canNum distinct slots from 1 to 5 are
                        // drawn. The HashSet drops repeats, so the loop keeps drawing until it
                        // holds canNum values. It ends because canNum is at most 4 and there are
                        // five slots. For example, canNum 3 may give {1,4,5}, which shows iv1, iv4
                        // and iv5. A zero or negative canNum leaves the set empty, and no bubble
                        // appears.
                        if (canNum < 5) {
                            // Show canNum bubbles at random distinct positions
                            Set set = new HashSet();
                            while (set.size() < canNum) {
                                set.add(new Random().nextInt(5) + 1);
                            }
                            List list = new ArrayList(set);
                            for (int i = 0; i < list.size(); i++) {
                                // Each drawn number is in the range 1 to 5 from nextInt(5) + 1, so
                                // every value hits one of the five cases.
                                switch ((int) list.get(i)) {
                                    case 1:
                                        iv1.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        iv2.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        iv3.setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        iv4.setVisibility(View.VISIBLE);
                                        break;
                                    case 5:
                                        iv5.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                            // Only one tip is shown, on the first slot in the set's iteration
                            // order; the size check avoids calling get(0) on an empty list when
                            // canNum is 0 or less.
                            if (list.size() > 0) {
                                switch ((int) list.get(0)) {
                                    case 1:
                                        ivTip1.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        ivTip2.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        ivTip3.setVisibility(View.VISIBLE);
                                        break;
                                    case 4:
                                        ivTip4.setVisibility(View.VISIBLE);
                                        break;
                                    case 5:
                                        ivTip5.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        } else {
                            // With five or more claims, all five bubbles are shown and a single
                            // random slot from 1 to 5 gets the tip.
                            int tipSlot = new Random().nextInt(5) + 1;
                            switch (tipSlot) {
                                case 1:
                                    ivTip1.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    ivTip2.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    ivTip3.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    ivTip4.setVisibility(View.VISIBLE);
                                    break;
                                case 5:
                                    ivTip5.setVisibility(View.VISIBLE);
                                    break;
                            }
                            iv1.setVisibility(View.VISIBLE);
                            iv2.setVisibility(View.VISIBLE);
                            iv3.setVisibility(View.VISIBLE);
                            iv4.setVisibility(View.VISIBLE);
                            iv5.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Opens the bubble-reward dialog for num points and adds num to the balance text.
     */
    private void showEarnDialog(int num) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_walk_bubble_success);
        // builder.show() creates and shows the dialog first, so getWindow() returns the live
        // window, whose background is made transparent and whose width is set to 285dp.
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils.dp2px(285.0F);
        window.setAttributes(params);
        // This is the dialog's own tv_earn_mb, found in the dialog view, not the activity field
        // with the same name.
        TextView tvEarnMb = (TextView) dialog.findViewById(R.id.tv_earn_mb);
        // BigDecimalUtils.addText combines the balance text with num as text; the result becomes
        // the new mbValue, so later claims start from it, and tvMb is refreshed to match.
        mbValue = BigDecimalUtils.addText(mbValue, num + "");
        tvMb.setText(mbValue);
        // Builds the reward line with only the number enlarged to 24dp and tinted; for example,
        // num 30 reads "奖励积分 30 个". create() applies the spans to the dialog's text view.
        SpanUtils.with(tvEarnMb)
                .append("奖励积分 ")
                .append(num + "").setFontSize(DensityUtils.dp2px(24.0F)).setForegroundColor(android.graphics.Color.parseColor("#FFFF664C"))
                .append(" 个").create();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as showEarnDialog, but for a tv_get claim: it uses a different layout, a wider
     * dialog pinned near the top, and also shows the new balance inside the dialog.
     */
    private void showExchangeDialog(int num) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_walk_exchange_success);
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // With Gravity.TOP set below, y is the offset from the top edge, so the dialog sits 80dp
        // down.
        params.y = DensityUtils.dp2px(80.0F);
        params.width = DensityUtils.dp2px(300.0F);
        window.setAttributes(params);
        window.setGravity(Gravity.TOP);
        TextView tvEarnMb = (TextView) dialog.findViewById(R.id.tv_earn_mb);
        TextView tvMyMb = (TextView) dialog.findViewById(R.id.tv_my_mb);
        mbValue = BigDecimalUtils.addText(mbValue, num + "");
        tvMyMb.setText(mbValue + "个");
        tvMb.setText(mbValue);
        SpanUtils.with(tvEarnMb)
                .append("恭喜获得积分 ")
                .append(num + "").setFontSize(DensityUtils.dp2px(24.0F)).setForegroundColor(android.graphics.Color.parseColor("#FFFF664C"))
                .append(" 个").create();
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rule dialog built on BaseDialog; the tv_cancel handler is attached before show() and only
     * dismisses the dialog.
     */
    private void showRuleDialog() {
        final BaseDialog dialog = new BaseDialog(this);
        dialog.setContentView(R.layout.dialog_walk_rule);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_mb, R.id.ll_rule, R.id.iv_3, R.id.iv_tip_3, R.id.iv_4, R.id.iv_tip_4, R.id.iv_2,
            R.id.iv_tip_2, R.id.iv_1, R.id.iv_tip_1, R.id.iv_5, R.id.iv_tip_5, R.id.tv_get})
    public void onViewClicked(View view) {
        // A bubble and its tip share one case, so tapping either claims with type 2 and hides
        // both; the views are hidden at once, whatever the request later returns.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_1:
            case R.id.iv_tip_1:
                earnPoints(2);
                iv1.setVisibility(View.GONE);
                ivTip1.setVisibility(View.GONE);
                break;
            case R.id.iv_2:
            case R.id.iv_tip_2:
                earnPoints(2);
                iv2.setVisibility(View.GONE);
                ivTip2.setVisibility(View.GONE);
                break;
            case R.id.iv_3:
            case R.id.iv_tip_3:
                earnPoints(2);
                iv3.setVisibility(View.GONE);
                ivTip3.setVisibility(View.GONE);
                break;
            case R.id.iv_4:
            case R.id.iv_tip_4:
                earnPoints(2);
                iv4.setVisibility(View.GONE);
                ivTip4.setVisibility(View.GONE);
                break;
            case R.id.iv_5:
            case R.id.iv_tip_5:
                earnPoints(2);
                iv5.setVisibility(View.GONE);
                ivTip5.setVisibility(View.GONE);
                break;
            case R.id.ll_rule:
                showRuleDialog();
                break;
            // tv_get claims with type 1; a disabled view fires no click, so this runs only after
            // loadWalkInfo has enabled it for a positive can_get_m.
            case R.id.tv_get:
                earnPoints(1);
                break;
        }
    }
}
