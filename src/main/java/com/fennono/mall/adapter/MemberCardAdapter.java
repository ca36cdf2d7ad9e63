/*
 * Binds one membership tier card per row, combining the row's own card data with a single
 * MemberBean shared by every row, so setMember must be called before the first bind. Non-VIP
 * members get a simple progress line toward opening membership. VIP members get a per-card state,
 * and the card marked current also gets a progress bar whose start margin is scaled to how far the
 * member has grown toward the next card in the list. Each row's background bitmap is loaded
 * through a Glide target kept in the root view's tag, so a reused row can drop the old request.
 */
package com.fennono.mall.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MemberBean;
import com.fennono.mall.R;

import app.navigation.BigDecimalUtils;
import app.api.ApiEndpoints;
import app.common.NumberFormatUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

/**
 * description: 会员卡适配器
 * <p>
 */
public class MemberCardAdapter extends BaseQuickAdapter<MemberBean.CardsBean, BaseViewHolder> implements LoadMoreModule {
    public static final String TAG = "MemberCardAdapter";

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * Optional callback told the adapter position of the current-tier card each time that row is
     * bound; null means nobody is notified.
     */
    public PositionListener positionListener;
    /**
     * Shared member data read by every row for VIP state, growth total, avatar, name and phone;
     * convert dereferences it without a null check.
     */
    public MemberBean member;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public MemberCardAdapter(int layoutResId, @Nullable List<MemberBean.CardsBean> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, MemberBean.CardsBean item) {
        ConstraintLayout rootView = helper.getView(R.id.root_view);
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivMember = helper.getView(R.id.iv_member);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvProgress = helper.getView(R.id.tv_progress);
        TextView tvOpen = helper.getView(R.id.tv_open);
        View vProgress = helper.getView(R.id.v_progress);
        View vProgressBg = helper.getView(R.id.v_progress_bg);

        // Color.parseColor throws IllegalArgumentException if any of these server colour strings
        // is null or not a valid colour, so a bad value breaks the bind.
        tvProgress.setTextColor(Color.parseColor(item.getMy_color()));
        tvName.setTextColor(Color.parseColor(item.getRight_user_color()));
        tvPhone.setTextColor(Color.parseColor(item.getRight_user_color()));
        vProgressBg.setBackgroundColor(Color.parseColor(item.getRight_growth_color()));
        // A recycled row may still have a pending background load from the card it showed before;
        // clearing that stored target keeps a late bitmap from painting over this card.
        Object previousBgTarget = rootView.getTag(R.id.root_view);
        if (previousBgTarget instanceof SimpleTarget) {
            Glide.with(Utils.getApp()).clear((SimpleTarget<?>) previousBgTarget);
        }
        // The target asks Glide for a 180 by 180 bitmap and sets it as the root view's background
        // once it is ready, not at bind time.
        SimpleTarget<Bitmap> bgTarget = Glide.with(Utils.getApp())
                .asBitmap()
                .load(item.getRight_bg()).
                into(new SimpleTarget<Bitmap>(180, 180) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        rootView.setBackground(drawable);
                    }
                });
        // The view id is reused as the tag key so the next bind of this view can find and clear
        // this target.
        rootView.setTag(R.id.root_view, bgTarget);

        // Non-VIP members see no per-card states; every row shows "reached" text and the progress
        // views are hidden.
        if (member.getIs_vip() == 0) {

            tvState.setText("已达成");
            ivMember.setVisibility(View.GONE);
            // Only the first row offers the open button, and only when the member is allowed to
            // open membership; that button routes to the browser screen with the self-open URL.
            if (member.getCan_open_vip() == 1 && helper.getAdapterPosition() == 0) {
                tvOpen.setVisibility(View.VISIBLE);
                tvProgress.setText(String.format("当前成长值%s，可开通会员", NumberFormatUtils.formatOptionalTwo(member.getTotal_growth())));
                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/mylike_mall/BrowserActivity").withString("url",ApiEndpoints.H5SelfOpenMemberUrl).navigation();
                    }
                });
            } else {
                tvOpen.setVisibility(View.GONE);
                // The gap is measured to the second card's threshold, so the member's card list
                // needs at least two entries; for example, a need of 1000 and a total of 400 shows
                // 600 still to earn.
                tvProgress.setText(String.format("当前成长值%s，再获%s可开通会员", NumberFormatUtils.formatOptionalTwo(member.getTotal_growth()),
                        NumberFormatUtils.formatOptionalTwo(member.getCards().get(1).getNeed_growth() - member.getTotal_growth())));
            }
            tvProgress.setTextSize(12f);
            vProgress.setVisibility(View.GONE);
            vProgressBg.setVisibility(View.GONE);
        } else {

            // Card status 2 marks the member's current tier, 1 a tier already reached, and any
            // other value a tier not yet reached.
            if (item.getCard_status() == 2) {
                //当前卡级
                if (this.positionListener != null) {
                    this.positionListener.onPosition(helper.getAdapterPosition());
                }
                tvState.setText("当前卡级");
                ivMember.setVisibility(View.VISIBLE);

                //设置进度

                if (helper.getAdapterPosition() == getData().size() - 1) {

                    tvProgress.setText(String.format("当前成长值：%s", NumberFormatUtils.formatOptionalTwo(member.getTotal_growth())));
                    tvProgress.setTextSize(12f);
                    vProgress.setVisibility(View.GONE);
                    vProgressBg.setVisibility(View.VISIBLE);

                } else {
                    // growthToNext is the growth still needed for the next tier, tierSpan is the
                    // span between the two tiers, and reachedShare is the share already covered.
                    // For example, tiers 1000 and 3000 with a total of 1500 give growthToNext=1500,
                    // tierSpan=2000, reachedShare=0.25 and barOffset=43.75.
                    float growthToNext = getItem(helper.getAdapterPosition() + 1).getNeed_growth() - member.getTotal_growth();
                    float tierSpan = getItem(helper.getAdapterPosition() + 1).getNeed_growth() - item.getNeed_growth();
                    float reachedShare = (1 - BigDecimalUtils.divideFloat(growthToNext, tierSpan));

                    // The start margin runs from 27 at reachedShare 0 up to 27+175 at reachedShare 1.
                    float barOffset = BigDecimalUtils.multiplyFloat(175f, reachedShare);
                    Log.d(TAG, "convert:i= " + growthToNext);
                    Log.d(TAG, "convert:j= " + tierSpan);
                    Log.d(TAG, "convert:divide= " + reachedShare);
                    Log.d(TAG, "convert:multiply= " + barOffset);
                    // The cast holds only while vProgress sits directly inside a ConstraintLayout.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vProgress.getLayoutParams();
                    // Only the start margin moves with progress; the end and bottom margins are
                    // fixed at 133 and 24 pt.
                    layoutParams.setMargins(AdaptScreenUtils.pt2Px(27f + barOffset), 0, AdaptScreenUtils.pt2Px(133f), AdaptScreenUtils.pt2Px(24f));

                    vProgress.setLayoutParams(layoutParams);

                    tvProgress.setText(String.format("当前成长值：%s   再获得 %s 可升级", NumberFormatUtils.formatOptionalTwo(member.getTotal_growth()), NumberFormatUtils.formatOptionalTwo(growthToNext)));
                    tvProgress.setTextSize(9f);
                    vProgress.setVisibility(View.VISIBLE);
                    vProgressBg.setVisibility(View.VISIBLE);
                }

            } else if (item.getCard_status() == 1) {
                tvState.setText("已达成");
                ivMember.setVisibility(View.VISIBLE);
                tvProgress.setText(String.format("需要成长值%s点", NumberFormatUtils.formatOptionalTwo(item.getNeed_growth())));
                tvProgress.setTextSize(12f);
                vProgress.setVisibility(View.GONE);
                vProgressBg.setVisibility(View.GONE);
            } else {
                tvState.setText("未达成");
                ivMember.setVisibility(View.VISIBLE);
                tvProgress.setText(String.format("需要成长值%s点", NumberFormatUtils.formatOptionalTwo(item.getNeed_growth())));
                tvProgress.setTextSize(12f);
                vProgress.setVisibility(View.GONE);
                vProgressBg.setVisibility(View.GONE);
            }
        }
        // This runs after the branches above, so a card number of 0 hides the member icon whatever
        // visibility those branches chose.
        if (item.getNumber() == 0) {
            ivMember.setVisibility(View.GONE);
        }else {
            ivMember.setVisibility(View.VISIBLE);
        }

        Glide.with(Utils.getApp())
                .load(item.getCard_icon())
                .apply(RequestOptions.circleCropTransform())
                .into(ivMember);

        // The avatar, name and phone come from the shared member, so every row shows the same
        // user.
        Glide.with(Utils.getApp())
                .load(member.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(ivHead);
        tvName.setText(member.getUsername());
        tvPhone.setText(member.getMobile());
    }

    public interface PositionListener {
        void onPosition(int position);
    }
}
