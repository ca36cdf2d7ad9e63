/*
 * Shows a paged list of goods filtered by brandId under an image header, and lets the user share
 * the page as a web link, as a copied link or as a generated poster image. onCreate binds the
 * views and builds the adapter, then starts the first goods request and the share-info request.
 * Later pages are requested from the adapter's load-more callback, and page and lastPage hold the
 * shared paging state. The share-info response fills shareBean, which every share path reads, so
 * sharing does nothing until it arrives. The poster dialog shows the title, description, a product
 * image over a blurred copy and a QR code of the share link, and can share or save a snapshot of
 * that view.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.InviteNewShareBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.SeckillGoodsAdpater;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;

import java.util.ArrayList;

@Route(path = "/mylike_mall/BigBrandActivity")
public class BigBrandActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Adapter over goodsList. Both are created in initAdapter and must exist before any
     * requestGoods callback runs, because those callbacks touch them.
     */
    public SeckillGoodsAdpater goodsAdapter;
    /**
     * Backing list of the adapter. Each successful page is appended and the list is never cleared,
     * so it holds every page loaded so far.
     */
    public ArrayList<GoodsBean.DataBean> goodsList;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    /**
     * Share content from the invite-share request. It stays null until that request succeeds, and
     * stays null for good if the request fails, which leaves the share button inert.
     */
    public InviteNewShareBean shareBean;
    /**
     * One-based number of the page most recently requested. It is raised in onLoadMore and rolled
     * back in onError.
     */
    public int page = 1;
    /**
     * Last page number from the latest response. It is 0 until the first response, so load-more
     * requests nothing before then.
     */
    public int lastPage;
    /**
     * Brand filter sent with every goods request. The generated injector copies the launching
     * intent's "id" extra into it.
     */
    @Autowired(name = "id")
    public int brandId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_brand);
        // Binding must come before any use of tvTitle or recyclerView, which stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        tvTitle.setText("大牌美妆");
        // initAdapter runs before requestGoods because the request's callbacks write to goodsList
        // and goodsAdapter.
        initAdapter();
        requestGoods();
        requestShareInfo();
    }

    private void requestShareInfo() {
        // Errors are ignored, so on failure shareBean simply stays null.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                .getInviteShare()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<InviteNewShareBean>() {
            @Override
            public void onError(int errCode, String message) {

            }

            @Override
            public void onHandleSuccess(InviteNewShareBean data, String msg) {
                shareBean = data;
            }
        });
    }

    /**
     * Fetches the current page for brandId and appends it. The adapter's load-more state is then
     * set by comparing page with the returned last page.
     */
    private void requestGoods() {
        // only the page and the brand filter are set
        RxUtil.subscribeWithListObserver(RetrofitClient
                .getApiService()
                .getGoodsList(page,
                        null,
                        null,
                        null,
                        null,
                        null,
                        brandId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodsBean>() {
            @Override
            public void onError(int errCode, String message) {
                // Undoes the increment made in onLoadMore, so the next load-more asks for the same
                // page again. For example, if page 3 fails, page drops to 2 and the next load-more
                // raises it back to 3. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                goodsAdapter.getLoadMoreModule()
                        .loadMoreFail();
                goodsAdapter.setEmptyView(R.layout.layout_no_network);
            }

            @Override
            public void onHandleSuccess(GoodsBean data, String msg) {
                // Appends rather than replaces, because all pages build up in one list.
                goodsList.addAll(data.getData());

                goodsAdapter.notifyDataSetChanged();
                lastPage = data.getLast_page();
                // More pages remain while page is below lastPage. Page 2 of 5 re-arms load-more,
                // while page 5 of 5 ends it.
                if (page < lastPage) {
                    goodsAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    goodsAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // Checked after appending, so the no-goods view is set only when nothing has been
                // loaded at all.
                if (goodsList.size() == 0) {
                    goodsAdapter.setEmptyView(R.layout.layout_no_goods);
                }
            }
        });
    }

    @Override
    public void initAdapter() {
        final View headerView = LayoutInflater.from(this).inflate(R.layout.layout_image_header, null);
        ImageView headerIv = headerView.findViewById(R.id.iv);
        com.bumptech.glide.Glide.with(this)
                .load("http://pic.mall.example/android/big_brand.png")
                .into(headerIv);

        goodsList = new ArrayList<>();
        goodsAdapter = new SeckillGoodsAdpater(R.layout.item_seckill_goods, goodsList);
        goodsAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into goodsList.
                NavigationHelper.openGoodsDetail(goodsList.get(position)
                        .getId());
            }
        });
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The guard keeps page from passing lastPage. Before the first response lastPage
                // is 0, so nothing is requested.
                if (page < lastPage) {
                    page++;
                    requestGoods();
                }
            }
        });
    }

    @OnClick({R.id.iv_share, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Sharing needs the share info. Until requestShareInfo succeeds, a tap on the
                // share icon does nothing.
                if (shareBean == null) return;
                showShareSheet();
                break;
        }
    }

    /**
     * Bottom sheet offering four share choices. Each choice closes the sheet after it acts.
     */
    private void showShareSheet() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_share, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        // make the sheet's container transparent
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-poster share sends the link as a web card, so no capture view is needed
                // and null is passed.
                shareTo(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the poster dialog, which handles poster sharing and saving.
                showPosterDialog();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the bare share link to the clipboard and confirms with a toast.
                ClipboardHelper.copyText(shareBean.getShare_link());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shares either a snapshot of captureView (isPoster true) or a web card built from shareBean
     * (isPoster false). captureView is read only in the poster branch, so it may be null
     * otherwise. Both branches report success, failure and cancel with a toast.
     */
    private void shareTo(SHARE_MEDIA type, boolean isPoster, View captureView) {
        if (isPoster) {
            // The view is drawn to a bitmap at share time, so the result shows whatever images
            // have loaded by then. The same bitmap serves as both image and thumbnail.
            final Bitmap bitmap = ImageUtils.view2Bitmap(captureView);
            UMImage image = new UMImage(this, bitmap);
            UMImage thumb = new UMImage(this, bitmap);
            image.setThumb(thumb);
            new ShareAction(this).setPlatform(type)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享取消");
                        }
                    })
                    .share();
        } else {
            // The web card carries the link, title and description, plus a thumbnail loaded from
            // shareBean's image URL.
            UMWeb web = new UMWeb(shareBean.getShare_link());
            web.setTitle(shareBean.getTitle());
            web.setDescription(shareBean.getDesc());
            web.setThumb(new UMImage(this, shareBean.getUrl()));
            new ShareAction(this).setPlatform(type)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showShort("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享取消");
                        }
                    })
                    .share();
        }
    }

    private void showPosterDialog() {
        // The dialog is shown before setContentView because AlertDialog installs its own layout
        // when it is first created, and that layout would replace the poster view if it were set
        // earlier.
        final AlertDialog dialog = new AlertDialog.Builder(this).show();
        View posterView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_share_activity_pic, null);
        // cl_all is the region that gets snapshotted for sharing and saving.
        final View captureView = posterView.findViewById(R.id.cl_all);
        TextView tvTitlePic = posterView.findViewById(R.id.tv_title);
        TextView tvContentPic = posterView.findViewById(R.id.tv_content);
        tvTitlePic.setText(shareBean.getTitle());
        tvContentPic.setText(shareBean.getDesc());

        final ImageView ivGoods = posterView.findViewById(R.id.iv_goods);
        final ImageView ivBg = posterView.findViewById(R.id.iv_bg);
        final ImageView ivQrCode = posterView.findViewById(R.id.iv_qrcode);
        // When the product image arrives, it fills ivGoods and a blurred copy fills ivBg. fastBlur
        // first scales by 0.1, so a 500-pixel-wide image is blurred at 50 pixels with radius 5.
        com.bumptech.glide.Glide.with(BigBrandActivity.this)
                .asBitmap()
                .load(shareBean.getUrl())
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        ivGoods.setImageBitmap(bitmap);
                        ivBg.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1f, 5));
                    }
                });
        // QR encoding runs off the main thread. The result is applied on the main thread in
        // onPostExecute, where null means encoding failed.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... params) {
                // The QR side length is 65 pt, converted to pixels for the current screen.
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(shareBean.getShare_link(), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(65));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        dialog.setContentView(posterView);
        Window dialogWindow = dialog.getWindow();
        // A transparent background and a full-size window let the poster layout fill the screen.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams layoutParams = dialog.getWindow()
                .getAttributes();
        // 全屏
        layoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        dialogWindow.setAttributes(layoutParams);

        // These ids are looked up in the dialog's window, so they must exist in the poster layout
        // set above.
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Poster shares pass captureView so that shareTo snapshots the poster.
                shareTo(SHARE_MEDIA.WEIXIN, true, captureView);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, true, captureView);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is taken on the main thread before the dialog is dismissed. Only
                // the finished bitmap is handed to the background task.
                final Bitmap bitmap = ImageUtils.view2Bitmap(captureView);

                // Saving runs on a single background thread. A toast appears only when a Uri comes
                // back, and this code shows no message on failure.
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
