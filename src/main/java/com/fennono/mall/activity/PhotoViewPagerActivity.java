/*
 * Shows a swipeable pager of zoomable images with an "n/total" counter, and in Uri mode lets the
 * user delete images and return the remaining list as the result. Injected extras supply either a
 * String list or a Uri list, the start index and whether the delete button shows. initAdapter
 * builds one PhotoView per entry into photoViews, which keeps the same order as the source list.
 * The page listener and delete handler both update position and the counter.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.ViewPagerAdapter;
import com.luck.picture.lib.photoview.PhotoView;
import com.fennono.mall.R;

import java.util.ArrayList;

@Route(path = "/mylike_mall/PhotoViewPagerActivity")
public class PhotoViewPagerActivity extends BaseActivity {

    @BindView(R.id.vp)
    public ViewPager vp;
    /**
     * When both lists are present, stringList is used and uriList is ignored for display.
     */
    @Autowired(name = "string")
    public ArrayList<String> stringList;
    @Autowired(name = "uri")
    public ArrayList<Uri> uriList;
    /**
     * Zero-based index of the page shown; it is the starting page and is then updated on every
     * swipe or delete.
     */
    @Autowired(name = "position")
    public int position;
    public ViewPagerAdapter viewPagerAdapter;
    /**
     * One view per entry of the list in use, in the same order, so one index addresses both.
     */
    public ArrayList<View> photoViews;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    /**
     * Only decides whether the delete button is visible; deleting also needs uriList.
     */
    @Autowired(name = "boolen")
    public boolean showDelete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view_pager);
        ButterKnife.bind(this);
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initAdapter() {
        // The delete button's visibility is set once, when the pager is built.
        if (showDelete) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
        photoViews = new ArrayList<>();
        // stringList is checked first, so String sources win; if both lists are null, the pager is
        // empty and the title keeps its layout text.
        if (stringList != null) {
            for (String resource : stringList) {
                PhotoView imageView = new PhotoView(this);
                Glide.with(this).load(resource).into(imageView);
                photoViews.add(imageView);
            }
            // Shown one-based: position 0 in a list of 3 gives "1/3".
            tvTitle.setText((position + 1) + "/" + stringList.size());
        } else if (uriList != null) {
            for (Uri resource : uriList) {
                PhotoView imageView = new PhotoView(this);
                Glide.with(this).load(resource).into(imageView);
                photoViews.add(imageView);
            }
            tvTitle.setText((position + 1) + "/" + uriList.size());
        }
        viewPagerAdapter = new ViewPagerAdapter(photoViews);
        vp.setAdapter(viewPagerAdapter);
        // Opens on the page given by the injected position.
        vp.setCurrentItem(position);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps position equal to the shown page so delete removes the image the user is
                // looking at.
                position = i;
                if (stringList != null) {
                    tvTitle.setText((i + 1) + "/" + stringList.size());
                } else if (uriList != null) {
                    tvTitle.setText((i + 1) + "/" + uriList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.iv_back,R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back returns the list, including any deletions, as the result with RESULT_OK; in
                // String mode nothing is returned.
                if (uriList != null) {
                    Intent data = getIntent();
                    data.putParcelableArrayListExtra("uri", uriList);
                    setResult(RESULT_OK, data);
                }
                finish();
                break;
            case R.id.iv_delete:
                // Deleting only works in Uri mode; in String mode the click does nothing.
                if (uriList != null) {
                    // Removes the same index from both lists so they stay aligned.
                    uriList.remove(position);
                    photoViews.remove(position);
                    // A new adapter is set rather than updating the old one, so the pager rebuilds
                    // its pages from the shortened list.
                    viewPagerAdapter = new ViewPagerAdapter(photoViews);
                    vp.setAdapter(viewPagerAdapter);
                    // Moves back one page: deleting index 2 of 4 leaves position 1 and the title
                    // "2/3"; deleting index 0 stays on 0 when pages remain.
                    if (position != 0) {
                        --position;
                        vp.setCurrentItem(position);
                    } else if (photoViews.size() != 0) {
                        vp.setCurrentItem(0);
                        position = 0;
                    }

                    tvTitle.setText((position + 1) + "/" + uriList.size());
                    // Once the last image is deleted, the empty list is returned as the result and
                    // the screen closes.
                    if (photoViews.size() == 0) {
                        Intent data = getIntent();
                        data.putParcelableArrayListExtra("uri", uriList);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;
        }
    }
}
