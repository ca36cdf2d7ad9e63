/*
 * Shows a brand's goods as a paged list under a fixed header image, and loads share data that
 * drives the share flows. loadGoods appends each page to goodsList, which the adapter holds, and
 * records lastPage. The load-more listener advances page only while page < lastPage, and an error
 * rolls page back. loadShareInfo fills shareInfo, and the share icon does nothing until it is
 * non-null. The bottom sheet either shares a link to WeChat or Moments, copies the link, or opens
 * the poster dialog. The poster dialog renders its layout to a bitmap, then shares it as an image
 * or saves it.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.InviteNewShareBean;
import com.elvidex.base.bean.MbGoodsListBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MbGoodsAdapter;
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

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/BigBrandMbActivity")
public class BigBrandMbActivity extends BaseActivity {
    /**
     * Brand filter passed to getSignGoods; filled from the Intent extra "id" by the ARouter
     * injector.
     */
    @Autowired(name = "id")
    public long brandId;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public MbGoodsAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged updates the screen.
     */
    public List<MbGoodsListBean.DataBean> goodsList;
    /**
     * Stays null until loadShareInfo succeeds; the link-sharing, copy and poster paths dereference
     * it without a check.
     */
    public InviteNewShareBean shareInfo;

    /**
     * 1-based page number of the last requested page; incremented before a load-more request.
     */
    public int page = 1;
    /**
     * Total page count reported by the server; 0 until the first response, so load-more does
     * nothing before then.
     */
    public int lastPage;

    /**
     * Requests page `page` for brandId; the request is bound to the activity lifecycle so
     * callbacks stop after destruction.
     */
    private void loadGoods() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getSignGoods(brandId, null, null, page).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MbGoodsListBean>() {
            @Override
            public void onHandleSuccess(MbGoodsListBean mbGoodsListBean, String msg) {
                // Appends rather than replaces, so pages accumulate; a repeated request for the
                // same page would duplicate items.
                goodsList.addAll(mbGoodsListBean.getData());
                adapter.notifyDataSetChanged();
                lastPage = mbGoodsListBean.getLast_page();
                // With 3 pages, after page 2 loads, 2 < 3 re-arms load-more; after page 3,
                // loadMoreEnd stops further requests.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Undoes the increment made in onLoadMore so a retry asks for the same page; e.g.
                // failing page 3 resets page to 2, while a failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * Fetches the invite share payload once; on error nothing is set, so shareInfo stays null and
     * the share icon is inert.
     */
    private void loadShareInfo() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getInviteShare().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<InviteNewShareBean>() {
            @Override
            public void onHandleSuccess(InviteNewShareBean inviteNewShareBean, String msg) {
                shareInfo = inviteNewShareBean;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * With isPic, contentView is rendered to a bitmap that serves as both image and thumbnail.
     * Otherwise a web card is built from shareInfo's link, title, description and image URL, and
     * contentView is ignored. Both paths report success, failure and cancel by toast.
     */
    private void shareTo(SHARE_MEDIA shareMedia, boolean isPic, View contentView) {
        if (isPic) {
            // view2Bitmap needs the view already laid out, which holds for clAll because it lives
            // in the dialog that is showing when its buttons are tapped.
            Bitmap bitmap = ImageUtils.view2Bitmap(contentView);
            UMImage image = new UMImage(this, bitmap);
            image.setThumb(new UMImage(this, bitmap));
            new ShareAction(BigBrandMbActivity.this).setPlatform(shareMedia)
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
            UMWeb web = new UMWeb(shareInfo.getShare_link());
            web.setTitle(shareInfo.getTitle());
            web.setDescription(shareInfo.getDesc());
            web.setThumb(new UMImage(BigBrandMbActivity.this, shareInfo.getUrl()));
            new ShareAction(BigBrandMbActivity.this).setPlatform(shareMedia)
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

    /**
     * Bottom sheet with link sharing, poster generation and link copying; each option dismisses
     * the sheet after acting. It is only opened when shareInfo is non-null.
     */
    private void showShareDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(BigBrandMbActivity.this);
        View view = LayoutInflater.from(BigBrandMbActivity.this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        // design_bottom_sheet is the container the Material dialog wraps around the content;
        // clearing its background lets the inflated layout's own shape show.
        View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSharePicDialog();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardHelper.copyText(shareInfo.getShare_link());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a full-screen poster dialog from shareInfo: title, description, product image with a
     * blurred copy as background, and a QR code for the share link. Its buttons share the poster
     * region (clAll) as an image, save it, or cancel.
     */
    private void showSharePicDialog() {
        // show() is called before setContentView, so the dialog window already exists when its
        // content and layout are replaced below.
        final AlertDialog shareDialog = new AlertDialog.Builder(BigBrandMbActivity.this).show();
        final View view = LayoutInflater.from(BigBrandMbActivity.this).inflate(R.layout.dialog_share_activity_pic, null);
        final View clAll = view.findViewById(R.id.cl_all);
        TextView dialogTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView dialogContent = (TextView) view.findViewById(R.id.tv_content);
        dialogTitle.setText(shareInfo.getTitle());
        dialogContent.setText(shareInfo.getDesc());
        final ImageView ivGoods = view.findViewById(R.id.iv_goods);
        final ImageView ivBg = view.findViewById(R.id.iv_bg);
        final ImageView ivQrcode = view.findViewById(R.id.iv_qrcode);
        // Loads the image as a Bitmap so the same decoded resource can feed both views; fastBlur
        // downsamples to 0.1 scale before blurring with radius 5.
        Glide.with(this).asBitmap().load(shareInfo.getUrl()).into(new BitmapImageViewTarget(ivGoods) {
            @Override
            public void setResource(Bitmap resource) {
                ivGoods.setImageBitmap(resource);
                // blurred copy of the goods image as the background
                ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5));
            }
        });
        // QR encoding runs off the main thread; the result is applied in onPostExecute, which runs
        // back on the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                // The side length of 65 pt is converted to pixels for the screen's adaptation
                // scale.
                return QRCodeEncoder.syncEncodeQRCode(shareInfo.getShare_link(), AdaptScreenUtils.pt2Px(65));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // syncEncodeQRCode yields null when encoding fails, leaving the QR view empty and
                // showing a toast instead.
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        // Replaces the dialog's default content, then makes the window transparent and
        // match-parent with layout-in-screen and fullscreen flags so the poster covers the whole
        // display.
        shareDialog.setContentView(view);
        Window window = shareDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = shareDialog.getWindow().getAttributes();
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);
        // These lookups go through the dialog, which works only because setContentView has already
        // attached view.
        shareDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN, true, clAll);
                shareDialog.dismiss();
            }
        });
        shareDialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, true, clAll);
                shareDialog.dismiss();
            }
        });
        shareDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        shareDialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is captured on the main thread while the dialog is still showing,
                // before dismiss. Only the file write runs on the single background executor.
                final Bitmap bitmap = ImageUtils.view2Bitmap(clAll);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // A null Uri means nothing was saved, so no success toast appears; errors
                        // raised by saveBitmap produce no message here.
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    /**
     * Sets up the header, the list and its adapter, item navigation, and load-more. It must run
     * before loadGoods, because the response callback writes into goodsList and adapter.
     */
    @Override
    public void initAdapter() {
        View header = LayoutInflater.from(this).inflate(R.layout.layout_image_header, null);
        ImageView iv = header.findViewById(R.id.iv);
        Glide.with(this).load("http://pic.shop.example/android/big_brand.png").into(iv);
        goodsList = new ArrayList<>();
        adapter = new MbGoodsAdapter(R.layout.item_m_goods, goodsList);
        adapter.addHeaderView(header);
        // Keeps the header visible even when the list is empty, as it is before the first page
        // arrives.
        adapter.setHeaderWithEmptyEnable(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with this class's simple name under "string" and the
                // tapped item's id under "id"; position indexes goodsList directly.
                ARouter.getInstance().build("/mylike_mall/MbDetailActivity").withString("string", BigBrandMbActivity.class.getSimpleName()).withInt("id", goodsList.get(position).getId()).navigation();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Guards against requests past the last page; e.g. with lastPage 0 before the
                // first response, nothing is requested.
                if (page < lastPage) {
                    page++;
                    loadGoods();
                }
            }
        });
    }

    /**
     * The order matters: views are bound before initAdapter uses recyclerView, and the adapter
     * exists before loadGoods can deliver data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_brand_mb);
        ButterKnife.bind(this);
        tvTitle.setText("大牌美妆");
        initAdapter();
        loadGoods();
        loadShareInfo();
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Ignores share taps until the share payload has arrived, since every dialog path
                // reads shareInfo.
                if (shareInfo != null) {
                    showShareDialog();
                }
                break;
        }
    }
}
