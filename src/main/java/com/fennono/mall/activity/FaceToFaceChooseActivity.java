/*
 * Lets the user pick one of several server-provided pictures and save it together with a QR code
 * of the passed-in URL. initAdapter creates the empty lists and adapters, and loadPics fills them
 * with one bottom thumbnail and one top page per picture. Tapping a thumbnail switches the pager.
 * The download button renders the current page's scroll view to a bitmap and saves it on a
 * background thread. Pages and thumbnails keep the same order, so one position indexes both.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.ViewPagerAdapter;
import com.elvidex.base.bean.FaceToFacePicBean;
import com.elvidex.base.widget.NoScrollViewPager;
import com.fennono.mall.R;
import com.fennono.mall.adapter.FaceBottomAdpater;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ImageSaver;

import app.qrcode.QrCodeUtils;

import app.util.AppContextHolder;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/FaceToFaceChooseActivity")
public class FaceToFaceChooseActivity extends BaseActivity {
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.rv_bottom)
    public RecyclerView rvBottom;
    @BindView(R.id.vp_top)
    public NoScrollViewPager vpTop;

    public ArrayList<FaceToFacePicBean> pics;
    public FaceBottomAdpater bottomAdapter;
    public ArrayList<View> pageViews;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Index of the page shown in the pager and saved on download. It starts at 0 and changes only
     * when a thumbnail is tapped.
     */
    public int currentIndex;

    @Autowired(name = "url")
    public String url;

    @Override
    public void initAdapter() {
        super.initAdapter();

        // The lists and adapters are created empty here and filled later by loadPics, which needs
        // them to exist first.
        pageViews = new ArrayList<>();
        pagerAdapter = new ViewPagerAdapter(pageViews);
        vpTop.setAdapter(pagerAdapter);

        pics = new ArrayList<>();
        bottomAdapter = new FaceBottomAdpater(R.layout.item_face_bottom, pics);
        rvBottom.setAdapter(bottomAdapter);

        bottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentIndex = position;
                // Keeps currentIndex and the pager in step; the position equals the page index
                // because loadPics adds pages in list order.
                vpTop.setCurrentItem(position, true);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_to_face_choose);
        // Views must be bound before initAdapter, which sets adapters on vpTop and rvBottom.
        ButterKnife.bind(this);

        initAdapter();
        loadPics();
    }

    private void loadPics() {
        // The picture request is composed with lifecycleProvider.bindToLifecycle(), so its
        // lifetime follows this activity.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getFaceToFacePics(1).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<FaceToFacePicBean>>() {
                    @Override
                    public void onHandleSuccess(List<FaceToFacePicBean> list, String message) {
                        pics.addAll(list);
                        bottomAdapter.notifyDataSetChanged();

                        for (FaceToFacePicBean p : list) {
                            // Each page is a fresh inflation of item_face_top with no parent; its
                            // own image views are captured for the async callbacks.
                            View view = LayoutInflater.from(FaceToFaceChooseActivity.this).inflate(R.layout.item_face_top, null);
                            final ImageView ivQr = view.findViewById(R.id.iv_qrcode);
                            final ImageView iv = view.findViewById(R.id.iv);

                            Glide.with(AppContextHolder.getContext()).load(p.getUrl()).into(iv);

                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                public Bitmap doInBackground(Void... voids) {
                                    // Every page encodes the same url on a background thread, at
                                    // 65 dp through dp2px; a null result leads to a toast.
                                    return QrCodeUtils.createQrCode(url, DensityUtils.dp2px(65));
                                }

                                @Override
                                public void onPostExecute(Bitmap result) {
                                    if (result != null) {
                                        ivQr.setImageBitmap(result);
                                    } else {
                                        ToastUtils.showShort("生成中文二维码失败");
                                    }
                                }
                            }.execute();


                            pageViews.add(view);
                        }
                        // The pager is notified once, after all pages are added, not once per
                        // page.
                        pagerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;

            case R.id.tv_download:
                // Nothing happens before the pictures load, since pageViews is empty until then.
                if (pageViews != null && pageViews.size() > 0) {
                    ScrollView sv = (ScrollView) pageViews.get(currentIndex).findViewById(R.id.scroll_view);
                    // The screenshot is drawn on the main thread because it reads views; only the
                    // file write moves to a background thread.
                    final Bitmap bitmap = getScrollScreenShot(sv);
                    ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                        @Override
                        public Uri doInBackground() throws Throwable {
                            return ImageSaver.saveBitmap(bitmap);
                        }

                        @Override
                        public void onSuccess(Uri result) {
                            // A null Uri from ImageSaver produces no message.
                            if (result != null) {
                                ToastUtils.showShort("保存成功");
                            }
                        }
                    });

                }
                break;
        }
    }

    // Draws the whole scrollable content of the ScrollView into a bitmap.
    public Bitmap getScrollScreenShot(ScrollView sv) {
        // Returns null for a null ScrollView. Otherwise the bitmap is as wide as the ScrollView
        // and as tall as the summed heights of its children, so content below the visible area is
        // included.
        if (sv != null) {
            int h = 0;
            Bitmap bitmap = null;

            for (int i = 0; i < sv.getChildCount(); i++) {
                h += sv.getChildAt(i).getHeight();
            }
            // A total height of zero, as before layout, returns null instead of creating an empty
            // bitmap. For example, one child of 1800 px inside a view 1080 px wide gives a 1080 x
            // 1800 RGB_565 bitmap.
            if (h > 0) {
                bitmap = Bitmap.createBitmap(
                        sv.getWidth(),
                        h,
                        Bitmap.Config.RGB_565);
                final Canvas canvas = new Canvas(bitmap);
                sv.draw(canvas);
            }

            return bitmap;
        }

        return null;
    }
}
