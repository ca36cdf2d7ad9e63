/*
 * Shows a paged list of goods requested with medicalId under an image header, and offers to share
 * an invite link. onCreate binds views and builds the adapter, then starts two independent
 * requests: requestGoods appends each page to goodsList, which the adapter displays, and
 * requestShareInfo fills shareInfo. Scrolling to load more advances pageNum and requests again
 * until lastPage is reached, and a failed load steps pageNum back. The share button opens a bottom
 * sheet only once shareInfo exists. From there the user can share the link, copy it, or open a
 * poster dialog that is shared or saved as a snapshot image.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.InviteNewShareBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.RecommendGoodsAdpater;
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
import app.util.DensityUtils;

import java.util.ArrayList;

/**
 * Opened through ARouter at this path. The ARouter injector copies the launching intent's "id"
 * extra into medicalId.
 */
@Route(path = "/mylike_mall/MedicalListActivity")
public class MedicalListActivity extends BaseActivity {

    /**
     * Passed as the seventh argument of getGoodsList. It stays 0 when no "id" extra is given.
     */
    @Autowired(name = "id")
    public int medicalId;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.iv_share)
    public ImageView ivShare;

    public RecommendGoodsAdpater adapter;
    /**
     * Page last requested. It starts at 1 and grows by one per load-more, stepping back when a
     * load-more fails.
     */
    public int pageNum=1;
    /**
     * last_page from the latest successful response. It is 0 until the first page arrives, so a
     * load-more before then requests nothing.
     */
    public int lastPage;
    /**
     * Same list the adapter was built with. Pages are appended to it and never replace it.
     */
    public ArrayList<GoodsBean.DataBean> goodsList;
    /**
     * Null until requestShareInfo succeeds. The share button and both share dialogs rely on it
     * being set.
     */
    public InviteNewShareBean shareInfo;

    @Override
    public void initAdapter() {
        goodsList=new ArrayList<>();
        View headeView = LayoutInflater.from(this).inflate(R.layout.layout_image_header, null);
        ImageView iv = headeView.findViewById(R.id.iv);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        Glide.with(this).load("http://images.example/android/top20200215.png").into(iv);
        adapter = new RecommendGoodsAdpater(R.layout.item_medical_list,goodsList);
        adapter.setStyle(17);
        rvGoods.setLayoutManager(layoutManager);
        tvTitle.setText("医疗防护");
        adapter.setHeaderView(headeView);
        // Keeps the header visible while the empty view is shown for an empty or failed list.
        adapter.setHeaderWithEmptyEnable(true);
        rvGoods.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens detail for the tapped item, using the id read from goodsList.
                NavigationHelper.openGoodsDetail(goodsList.get(position).getId());
            }
        });


        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops requests past the last page. Example: with lastPage 3 and pageNum 2,
                // pageNum becomes 3 and a request is sent; at pageNum 3 nothing is sent.
                if (pageNum < lastPage) {
                    pageNum += 1;
                    requestGoods();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout comes first, then binding, then the adapter, because each step needs the views of
        // the one before. Both requests start only once the adapter exists to receive data.
        setContentView(R.layout.activity_medical_list);
        ButterKnife.bind(this);
        initAdapter();

        requestGoods();
        requestShareInfo();
    }



    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // Share is ignored while shareInfo is still null, so a tap before the share request
        // succeeds, or after it fails, does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (shareInfo != null) {
                    showShareDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The request is tied to the activity lifecycle through lifecycleProvider. Errors are ignored,
     * which leaves shareInfo null and sharing unavailable.
     */
    private void requestShareInfo() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getInviteShare()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<InviteNewShareBean>() {
            @Override
            public void onHandleSuccess(InviteNewShareBean data, String msg) {
                shareInfo = data;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void requestGoods() {
        // Requests page pageNum filtered by medicalId. The result is appended, lastPage is
        // updated, and then the load-more state is set from the two values.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getGoodsList(pageNum,null,null,null,null,null,medicalId,null,null,null,null,null,null, null,null,null,null)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<GoodsBean>() {
                    @Override
                    public void onHandleSuccess(GoodsBean data, String msg) {
                        goodsList.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        lastPage = data.getLast_page();
                        // Example: with last_page 3, pages 1 and 2 end in loadMoreComplete so
                        // scrolling can load again, and page 3 ends in loadMoreEnd(true).
                        if (pageNum < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // The no-goods layout is set only when the list is still empty after
                        // appending, which means the first page returned nothing.
                        if (goodsList.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_no_goods);
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Undoes the increment from onLoadMore so the next load-more retries the
                        // same page: a failed page 3 sets pageNum back to 2. pageNum never drops
                        // below 1.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                        // The no-network layout is set as the empty view on any failure, including
                        // a failed later page.
                        adapter.setEmptyView(R.layout.layout_no_network);
                    }
                });
    }

    /**
     * With isPic true, snapshots view into a bitmap and shares it as both the image and its
     * thumbnail. With isPic false, view is not read, and a web card is built from shareInfo's
     * link, title, description and image URL. Both paths show a toast for success, failure and
     * cancel.
     */
    private void shareToPlatform(SHARE_MEDIA platform, boolean isPic, View view) {
        if (isPic) {
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage image = new UMImage(this, bitmap);
            image.setThumb(new UMImage(this, bitmap));
            new ShareAction(this).setPlatform(platform)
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
            UMWeb uMWeb = new UMWeb(shareInfo.getShare_link());
            uMWeb.setTitle(shareInfo.getTitle());
            uMWeb.setDescription(shareInfo.getDesc());
            uMWeb.setThumb(new UMImage(this, shareInfo.getUrl()));
            new ShareAction(this).setPlatform(platform)
                    .withMedia(uMWeb)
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
     * Bottom sheet with four actions: share the link card to WeChat friends or Moments, open the
     * poster dialog, or copy the link to the clipboard. Each action dismisses the sheet.
     */
    private void showShareDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(contentView);
        View parent = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Clears the sheet container's background so that only the inflated layout's own
        // background shows.
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToPlatform(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPicShareDialog();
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
     * Builds a poster from shareInfo: title, description, the image at its URL, a blurred copy of
     * that image behind it and a QR code of the share link. Sharing or saving takes a snapshot of
     * cl_all at click time, so any image still loading is missing from it.
     */
    private void showPicShareDialog() {
        // The dialog is shown before its content is replaced with the poster layout. The
        // dialog.findViewById calls below then search that layout.
        final AlertDialog dialog = new AlertDialog.Builder(this).show();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share_activity_pic, null);
        final View cl_all = contentView.findViewById(R.id.cl_all);
        final TextView tvTitle = contentView.findViewById(R.id.tv_title);
        final TextView tvContent = contentView.findViewById(R.id.tv_content);

        tvTitle.setText(shareInfo.getTitle());
        tvContent.setText(shareInfo.getDesc());
        final ImageView iv_goods = contentView.findViewById(R.id.iv_goods);
        final ImageView iv_bg = contentView.findViewById(R.id.iv_bg);
        final ImageView iv_qrcode = contentView.findViewById(R.id.iv_qrcode);
        // The loaded bitmap fills iv_goods, and iv_bg gets the result of ImageUtils.fastBlur on that
        // same bitmap.
        Glide.with(this).asBitmap().load(shareInfo.getUrl()).into(new BitmapImageViewTarget(iv_goods) {
            @Override
            protected void setResource(Bitmap resource) {
                iv_goods.setImageBitmap(resource);
                iv_bg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5));
            }
        });

        // The QR code is encoded on a background thread and set on the main thread. A null result
        // shows a failure toast instead.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    iv_qrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }

            @Override
            protected Bitmap doInBackground(Void... voids) {
                // The side length is 65 dp converted to pixels for this screen.
                return QRCodeEncoder.syncEncodeQRCode(shareInfo.getShare_link(), DensityUtils.dp2px(65));
            }
        }.execute();

        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        //设置window背景
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置宽度
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The full-screen flags, together with the MATCH_PARENT layout and transparent background,
        // let the poster layout cover the whole screen.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(params);
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToPlatform(SHARE_MEDIA.WEIXIN, true, cl_all);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, true, cl_all);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The snapshot is taken on the main thread at click time, and only the file write
                // runs on the single background executor. The dialog closes without waiting for
                // the write, and a null Uri shows no toast.
                final Bitmap bitmap = ImageUtils.view2Bitmap(cl_all);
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
