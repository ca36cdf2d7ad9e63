/*
 * Shows the member card page. The MemberBean passed in the intent drives the card header, the
 * level icons, the progress bar and the growth totals. Growth records are loaded page by page into
 * a list. initData draws the header once from memberBean. fetchGrowth appends one page of records
 * to the adapter, and the load-more listener calls it again while page < lastPage. Those two
 * fields are shared between the listener and the response callbacks.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MemberBean;
import com.elvidex.base.bean.MemberGrowthBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MemberGrowthAdpater;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import app.api.ApiEndpoints;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;
import app.navigation.BigDecimalUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

/**
 * ARouter opens this screen by this path and fills memberBean from the intent.
 */
@Route(path = "/mylike_mall/MyMemberActivity")
public class MyMemberActivity extends BaseActivity {

    @BindView(R.id.cl_card)
    public ConstraintLayout clCard;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.iv_now_level)
    public ImageView ivNowLevel;
    @BindView(R.id.iv_next_level)
    public ImageView ivNextLevel;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    @BindView(R.id.v_progress)
    public BLView vProgress;
    @BindView(R.id.v_progress_bg)
    public BLView vProgressBg;
    @BindView(R.id.tv_my_growth)
    public TextView tvMyGrowth;
    @BindView(R.id.tv_today_growth)
    public TextView tvTodayGrowth;
    @BindView(R.id.tv_privilege)
    public TextView tvPrivilege;
    @BindView(R.id.rv_growth)
    public RecyclerView rvGrowth;
    @BindView(R.id.tv_open)
    public BLTextView tvOpen;
    @BindView(R.id.textView18)
    public TextView textView18;
    @BindView(R.id.textView22)
    public TextView textView22;
    /**
     * The generated injector fills this from the "bean" extra, and initData reads it on every
     * branch.
     */
    @Autowired(name = "bean")
    public MemberBean memberBean;

    public MemberGrowthAdpater growthAdapter;
    public Integer page = 1;
    /**
     * lastPage stays 0 until the first response arrives, so load-more cannot advance page before
     * then.
     */
    public int lastPage;

    /**
     * initAdapter runs before fetchGrowth because the response callback writes into growthAdapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_member);
        ButterKnife.bind(this);
        initAdapter();
        initData();
        fetchGrowth();
    }

    /**
     * Each success appends the returned page with addData. Nothing clears the list first, so this
     * path only ever extends it.
     */
    private void fetchGrowth() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGrowthRecords(page).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<MemberGrowthBean>() {
                    @Override
                    public void onHandleSuccess(MemberGrowthBean memberGrowthBean, String msg) {
                        growthAdapter.addData(memberGrowthBean.getData());
                        lastPage = memberGrowthBean.getLast_page();
                        // With page 1 and last_page 2, loadMoreComplete allows one more load. With
                        // page 2 and last_page 2, loadMoreEnd stops further loads.
                        if (page < lastPage) {
                            growthAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            growthAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        // A failed load-more steps page back so a retry asks for the same page
                        // again. A failed first page stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        growthAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * The card background is applied asynchronously, once Glide has decoded the bitmap. The rest
     * of the header is filled right away.
     */
    private void initData() {
        //设置背景
        Glide.with(this).asBitmap().load("http://pic.shop.example/android/czz_bg.png").into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                clCard.setBackground(drawable);
            }
        });

        //设置等待图标和设置进度条的起始位置
        if (memberBean.getIs_vip() == 0) {//未开卡
            // When can_open_vip is 1, the open button is shown and leads to the browser screen
            // with the self-open member page. Otherwise the tip shows how much growth is still
            // needed, measured against the need_growth of cards entry 1.
            if (memberBean.getCan_open_vip()==1){
                tvOpen.setVisibility(View.VISIBLE);
                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/mylike_mall/BrowserActivity")
                                .withString("url", ApiEndpoints.H5SelfOpenMemberUrl)
                                .navigation();
                    }
                });
                tvTip.setText(String.format("当前成长值%s可开通会员",NumberFormatUtils.formatOptionalTwo(memberBean.getTotal_growth())));
            }else {
                tvOpen.setVisibility(View.GONE);
                tvTip.setText(String.format("当前成长值尚未达到开卡条件，再获%s可开通会员",
                        NumberFormatUtils.formatOptionalTwo(
                                BigDecimalUtils.subtractFloat(memberBean.getCards().get(1).getNeed_growth(),memberBean.getTotal_growth()))));
            }
            // Both progress views are hidden for a member without a card.
            vProgress.setVisibility(View.GONE);
            vProgressBg.setVisibility(View.GONE);
        } else {//已开卡
            // The current card's number is used as an index into cards, so the next level is
            // cards[now_level + 1]. The top level is reached when now_level is the last index.
            int now_level = memberBean.getNow_card().getNumber();
            if (now_level == memberBean.getCards().size() - 1) {//已满级
                tvProgress.setText(String.format("当前成长值%s", NumberFormatUtils.formatOptionalTwo(memberBean.getTotal_growth())));
                vProgress.setVisibility(View.GONE);
            } else {//未满级
                Glide.with(this).load(memberBean.getCards().get(now_level + 1).getCard_icon()).into(ivNextLevel);
                // need_grade is the growth still needed to reach the next card. For example, a
                // next-card threshold of 300 and a total of 200 give 100.
                float need_grade = memberBean.getCards().get(now_level + 1).getNeed_growth() - memberBean.getTotal_growth();
                tvProgress.setText(String.format("在获得%s成长值可升级至%s", NumberFormatUtils.formatOptionalTwo(need_grade), memberBean.getCards().get(now_level + 1).getName()));
                // The bar start is 255pt times the fraction of the current level already earned.
                // For example, with a current threshold of 100, a next threshold of 300 and 100
                // still needed, the fraction is 1 - 100/200 = 0.5, which gives 127.5pt.
                float start_x = BigDecimalUtils.multiplyFloat(255.0F, 1.0F -
                        BigDecimalUtils.divideFloat(need_grade, memberBean.getCards().get(now_level + 1).getNeed_growth()
                                - memberBean.getNow_card().getNeed_growth()));
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vProgress.getLayoutParams();
                // The left margin is the 48pt inset plus start_x, which is 175.5pt in the example
                // above. The right inset is 48pt and the bottom is 21pt.
                lp.setMargins(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(48.0F + start_x), 0, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(48.0F), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(21.0F));
                vProgress.setLayoutParams(lp);
            }
            // The current card's icon is loaded for every member who has a card, whether or not
            // they are at the top level.
            Glide.with(this).load(memberBean.getNow_card().getCard_icon()).into(ivNowLevel);
        }
        // The total and today's growth are shown on every branch.
        tvMyGrowth.setText(NumberFormatUtils.formatOptionalTwo(memberBean.getTotal_growth()));
        tvTodayGrowth.setText(NumberFormatUtils.formatOptionalTwo(memberBean.getToday_growth()));

    }


    @Override
    public void initAdapter() {
        // The adapter starts with an empty list, and fetchGrowth fills it through addData.
        growthAdapter = new MemberGrowthAdpater(R.layout.item_member_growth, new ArrayList<>());
        rvGrowth.setAdapter(growthAdapter);
        growthAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A further page is requested only while page < lastPage. For example, with page 1
                // and lastPage 3 the next load asks for page 2.
                if (page < lastPage) {
                    page++;
                    fetchGrowth();
                }
            }
        });
    }

}
