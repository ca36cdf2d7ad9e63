/*
 * Shows the cached user's profile above three pages for published, joined and album diaries, held
 * in a ViewPager under a MagicIndicator tab strip. onCreate binds the views, installs the pager
 * adapter, fills the profile from the "user_bean" cache entry, then builds the tabs. A
 * FragmentContainerHelper keeps the indicator in step whether the page changes by a tab tap or by
 * a swipe. cashPrice keeps the cached balance for the withdraw tap.
 */
package com.fennono.mall.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.MyFragmentStatePagerAdapter;
import com.elvidex.base.bean.UserBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.fragment.DiaryPartakeFragment;
import com.fennono.mall.fragment.DiaryPicFragment;
import com.fennono.mall.fragment.DiaryPublishFragment;

import app.common.NumberFormatUtils;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/mylike_mall/MyDiaryCenterActivity")
public class MyDiaryCenterActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_write)
    public ImageView ivWrite;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.textView13)
    public TextView textView13;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tl_top)
    public MagicIndicator tlTop;
    @BindView(R.id.vp)
    public ViewPager vp;

    /**
     * Set from the cached user in bindUserInfo, and left at 0 when no user is cached.
     */
    public float cashPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_diary_center);
        ButterKnife.bind(this);
        // The pager adapter needs vp, which is set only after ButterKnife.bind, and it must be in
        // place before the tabs switch pages.
        initAdapter();
        bindUserInfo();
        setupTabs();
    }

    /**
     * If the cache has no user, every profile view keeps its layout defaults. A gender of 1 picks
     * rjxb1, and any other value picks rjxb2.
     */
    private void bindUserInfo() {
        UserBean userBean = (UserBean) CacheDoubleStaticUtils.getSerializable("user_bean");
        if (userBean != null) {
            Glide.with(MainApplication.getInstance()).load(userBean.getAvatar()).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).placeholder(R.drawable.txs).into(ivHead);
            tvName.setText(userBean.getNickname());
            if (userBean.getGender() == 1) {
                ivSex.setImageResource(R.drawable.rjxb1);
            } else {
                ivSex.setImageResource(R.drawable.rjxb2);
            }

            // The location text is set whether or not any value is present. The view is made
            // visible only when the province or the city is non-empty, so otherwise the visibility
            // set in the layout applies.
            if (!TextUtils.isEmpty(userBean.getProvince())||!TextUtils.isEmpty(userBean.getCity())){
                tvLocation.setVisibility(View.VISIBLE);
            }
            tvLocation.setText(userBean.getProvince() + " " + userBean.getCity());

            // The balance is followed by a withdraw tag. Tapping tvMoney goes to onWithdrawClick
            // through onViewClicked.
            tvMoney.setText(NumberFormatUtils.formatTwoDecimals(userBean.getCash_price()) + " [提现] ");
            cashPrice = userBean.getCash_price();
        }
    }

    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        titles.add("发布");
        titles.add("参与");
        titles.add("相册");

        // A single helper is shared by the title click listeners and the page-change listener, so
        // the indicator follows both taps and swipes.
        final net.lucode.hackware.magicindicator.FragmentContainerHelper helper = new net.lucode.hackware.magicindicator.FragmentContainerHelper(tlTop);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the underline at the 17pt width set below, converted to
                // pixels, instead of matching the width of each title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(2.0F));
                indicator.setRoundRadius(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(1.0F));
                indicator.setLineWidth(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(17.0F));
                indicator.setColors(Color.parseColor("#ff664c"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF664C"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(15.0F));
                simplePagerTitleView.setText(titles.get(index));
                // A tap tells the helper first and then scrolls the pager smoothly. The
                // page-change listener then reports the same index to the helper a second time.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.handlePageSelected(index);
                        vp.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }
        });
        tlTop.setNavigator(commonNavigator);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                helper.handlePageSelected(position);
            }
        });
    }

    @Override
    public void initAdapter() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new DiaryPublishFragment());
        fragments.add(new DiaryPartakeFragment());
        fragments.add(new DiaryPicFragment());
        MyFragmentStatePagerAdapter adapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // Three pages with an off-screen limit of 2 keep all three fragments alive whichever page
        // is showing.
        vp.setOffscreenPageLimit(2);
    }

    @OnClick({R.id.iv_back, R.id.iv_write, R.id.tv_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The write icon currently only closes the screen, the same as back.
            case R.id.iv_write:
                finish();
                break;
            case R.id.tv_money:
                onWithdrawClick();
                break;
        }
    }

    private void onWithdrawClick() {
    }

}
