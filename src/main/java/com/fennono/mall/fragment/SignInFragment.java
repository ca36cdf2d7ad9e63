/*
 * Shows the user's points screen: a consecutive sign-in calendar with its sign button, the current
 * M-coin balance, and up to six coin goods. Creating the view binds it, registers for EventBus,
 * builds the adapters and starts three independent requests. Their callbacks fill dateList and
 * goodsList or set texts. Tapping the sign button sends the sign-in; success shows a reward
 * dialog, disables the button and reloads the balance and calendar. A UniacidBean event repeats
 * all three loads, and the balance also reloads whenever the fragment becomes visible.
 */
package com.fennono.mall.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.bean.MainFragmentEvent;
import com.elvidex.base.bean.MbGoodsListBean;
import com.elvidex.base.bean.MyMCoinBean;
import com.elvidex.base.bean.SignBean;
import com.elvidex.base.bean.SignHomeBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MbGoodsAdapter;
import com.fennono.mall.adapter.SignDateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.DensityUtils;
import com.blankj.utilcode.util.ColorUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分相关
 */
public class SignInFragment extends BaseFragment {
    @BindView(R.id.tv_mb)
    public TextView tvMb;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.iv_rule)
    public ImageView ivRule;
    @BindView(R.id.rv_date)
    public RecyclerView rvDate;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_prize)
    public TextView tvPrize;
    @BindView(R.id.tv_sign)
    public TextView tvSign;
    @BindView(R.id.rv_mb)
    public RecyclerView rvMb;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.tv_recommend_activity)
    public TextView tvRecommendActivity;

    /**
     * Shared with goodsAdapter. It is refilled by loadMbGoods and read by the item click handler.
     */
    public List<MbGoodsListBean.DataBean> goodsList;
    /**
     * Shared with dateAdapter; each calendar response replaces its whole content.
     */
    public ArrayList<SignHomeBean.DataBean> dateList;
    public SignDateAdapter dateAdapter;
    public MbGoodsAdapter goodsAdapter;


    /**
     * Pairs with the registration in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because every reload ends by updating views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UniacidBean uniacidBean) {
        loadSignInfo();
        loadMbGoods();
        loadMCoin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sign_in, container, false);
        ButterKnife.bind(this, root);
        EventBus.getDefault().register(this);
        // The adapters and their lists are created before the requests, since each success
        // callback clears and fills those lists.
        initAdapter();
        loadSignInfo();
        loadMbGoods();
        loadMCoin();
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadMCoin();
        }
    }


    @Override
    public void initAdapter() {
        dateList = new ArrayList<>();
        dateAdapter = new SignDateAdapter(R.layout.item_sign_in, dateList);

        rvDate.setAdapter(dateAdapter);

        goodsList = new ArrayList<>();
        goodsAdapter = new MbGoodsAdapter(R.layout.item_m_goods, goodsList);
        rvMb.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/mylike_mall/MbDetailActivity")
                        .withInt("id", goodsList.get(position).getId()).navigation();
            }
        });

    }

    //我的M币
    private void loadMCoin() {
        // Failures are ignored and the previous balance text stays. Success shows credit1
        // formatted by NumberFormatUtils.formatOptionalTwo.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getMyMCoin()
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<MyMCoinBean>() {

                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onHandleSuccess(MyMCoinBean datas, String msg) {
                        tvMb.setText(NumberFormatUtils.formatOptionalTwo(datas.getCredit1()));

                    }
                });
    }

    //M币商品列表
    private void loadMbGoods() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getSignGoods(null, null, null, 1)
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<MbGoodsListBean>() {

                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onHandleSuccess(MbGoodsListBean data, String msg) {
                        goodsList.clear();
                        // Caps the list at six items: a response of 10 shows items 0 to 5, while a
                        // response of 4 shows all four.
                        if (data.getData().size() > 6) {
                            goodsList.addAll(data.getData().subList(0, 6));
                        } else {
                            goodsList.addAll(data.getData());
                        }
                        goodsAdapter.notifyDataSetChanged();
                    }
                });

    }

    //连续签到日历
    private void loadSignInfo() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getSignHome()
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<SignHomeBean>() {

                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onHandleSuccess(SignHomeBean data, String msg) {
                        dateList.clear();
                        dateList.addAll(data.getData());
                        dateAdapter.notifyDataSetChanged();
                        // When isIs_date is true the button is gray and disabled; otherwise it is
                        // orange and enabled. Both branches set background, text, color and
                        // enabled state, so neither keeps the other's look.
                        if (data.isIs_date()) {
                            tvSign.setBackgroundResource(R.drawable.shape_gray_bg_20pt);
                            tvSign.setText("签到成功");
                            tvSign.setTextColor(ColorUtils.getColor(R.color.gray_999999));
                            tvSign.setEnabled(false);
                        } else {
                            tvSign.setBackgroundResource(R.drawable.shape_orange_gradient_20pt);
                            tvSign.setText("立即签到");
                            tvSign.setTextColor(ColorUtils.getColor(R.color.white));
                            tvSign.setEnabled(true);
                        }
                        tvDate.setText(String.format("已经连续签到%d天",
                                data.getUser().getOrderday()));
                        // Remaining days are day minus orderday. For example, day 7 and orderday 3
                        // give 4 days, followed by the credit from the same response.
                        tvPrize.setText(String.format("再签到%d天获得%d积分",
                                (data.getDay() - data.getUser().getOrderday()),
                                data.getCredit()));
                    }
                });
    }

    //   签到
    private void signIn() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().sign()
                        .compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<SignBean>() {

                    @Override
                    public void onError(int errorCode, String msg) {
                        // A failed sign-in shows the server message. The button keeps its state,
                        // so the user can try again.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(SignBean datas, String msg) {
                        //签到成功
                        //刷新积分
                        loadMCoin();
                        // show() comes first so the dialog's window exists. The custom layout then
                        // replaces its content, and the views below are looked up in that layout.
                        AlertDialog dialog = new AlertDialog.Builder(getContext()).show();
                        dialog.setContentView(R.layout.dialog_sign_success);
                        SpanUtils.with(((TextView) dialog.findViewById(R.id.tv_get)))
                                .append("今日签到收益").append("+" + datas.getCredit())
                                .setForegroundColor(Color.parseColor("#FFFF6A51"))
                                .append("积分")
                                .create();
                        dialog.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        Window dialogWindow = dialog.getWindow();
                        // The background is transparent, so only the custom layout is visible.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams params = dialogWindow.getAttributes();//获取对话框当前的参值
                        // The width works out to dpToPx(230).
                        params.width = DensityUtils.dpToPx(290 - 60);//宽度
                        dialogWindow.setAttributes(params);

                        // The button switches to the signed look at once, before loadSignInfo sets
                        // it again from the server's answer.
                        tvSign.setEnabled(false);
                        tvSign.setBackgroundResource(R.drawable.shape_gray_bg_20pt);
                        tvSign.setText("签到成功");
                        tvSign.setTextColor(ColorUtils.getColor(R.color.gray_999999));
                        loadSignInfo();
                    }
                });
    }

    /**
     * tv_rule and iv_rule share one action. tv_more passes the balance text as shown under the
     * "string" extra.
     */
    @OnClick({R.id.iv_luck_draw, R.id.tv_rule, R.id.iv_rule, R.id.tv_sign, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_luck_draw:
                //抽奖
                EventBus.getDefault().post(new MainFragmentEvent(2));
                break;
            case R.id.tv_rule:
            case R.id.iv_rule:
                // Opens the in-app browser on a fixed rules page.
                ARouter.getInstance().build("/mylike_mall/BrowserActivity")
                        .withString("url", "https://shop.example/app/sign").navigation();
                break;
            case R.id.tv_sign:
                signIn();
                break;
            case R.id.tv_more:
                ARouter.getInstance().build("/mylike_mall/MbShopActivity")
                        .withString("string", tvMb.getText().toString()).navigation();
                break;
            default:
                break;
        }
    }
}
