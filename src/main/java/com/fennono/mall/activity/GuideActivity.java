/*
 * Shows full-screen guide images in a pager, with one ImageView per entry of guidePics, each
 * loaded by Glide and center-cropped. Tapping the last page stores false under "show_guide", opens
 * the main screen and finishes this one. guidePics comes from the "list" intent extra and must be
 * filled before onCreate runs, because onCreate loops over it directly.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.ViewPagerAdapter;
import com.elvidex.base.bean.PicBean;
import com.fennono.mall.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

@Route(path = "/mylike_mall/GuideActivity")
public class GuideActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @Autowired(name = "list")
    public ArrayList<PicBean.DataBean> guidePics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Binding comes after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        BarUtils.setStatusBarVisibility(this, false);
        ArrayList<View> views = new ArrayList<>();
        // Each entry gives one page. An empty list gives a pager with no pages, and then the
        // finishing click is never attached.
        for (PicBean.DataBean guide : guidePics) {
            ImageView view = new ImageView(this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(guide.getImg()).into(view);
            views.add(view);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The listener is attached only while the callback reports the last position as
                // the leftmost visible page, so the final image becomes tappable once the user
                // reaches it. With 3 images this happens at i == 2, and it is reattached on each
                // scroll callback there.
                if (i == guidePics.size() - 1) {
                    views.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SPStaticUtils.put("show_guide", false);
                            ARouter.getInstance()
                                    .build("/mylike_mall/MainActivity")
                                    .navigation();
                            // Finishing removes the guide from the back stack, so pressing back on
                            // the main screen does not return here.
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
