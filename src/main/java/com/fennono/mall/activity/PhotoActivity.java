/*
 * Shows one image in a zoomable PhotoView, loading it with Glide from imageUrl, which ARouter
 * fills from the "url" intent extra.
 */
package com.fennono.mall.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.widget.TitleLayout;
import com.luck.picture.lib.photoview.PhotoView;
import com.fennono.mall.R;

@Route(path = "/mylike_mall/PhotoActivity")
public class PhotoActivity extends BaseActivity {
    /**
     * Filled by ARouter's autowired injection before it is used in onCreate.
     */
    @Autowired(name = "url")
    public String imageUrl;

    @BindView(R.id.iv_photo)
    public PhotoView ivPhoto;
    @BindView(R.id.title_layout)
    public TitleLayout titleLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Binding must come after setContentView and before ivPhoto is used.
        ButterKnife.bind(this);
        // Glide loads the image asynchronously and sets it on ivPhoto once loaded.
        Glide.with(this).load(imageUrl).into(ivPhoto);
    }
}
