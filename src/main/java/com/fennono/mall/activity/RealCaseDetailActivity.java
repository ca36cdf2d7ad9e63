/*
 * Shows one real case, fetched by the id the screen was opened with: before, after and long
 * content images, plus a goods card when the response includes goods. The loaded response is kept
 * in detail, which every share path reads, so the share icon does nothing until the load has
 * succeeded. Sharing goes through a bottom sheet that can send a link card to a platform, copy the
 * share link, or open a full-screen poster dialog. The poster dialog fills its views from detail,
 * draws a QR code of the share link in the background, and then shares or saves a bitmap snapshot
 * of the poster.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.RealCaseDetailBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.qrcode.QrCodeUtils;
import app.util.AppContextHolder;
import app.util.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@Route(path = "/mylike_mall/RealCaseDetailActivity")
public class RealCaseDetailActivity extends BaseActivity {

    /**
     * loadDetail sends whatever this holds when onCreate runs; without the extra it is 0.
     */
    @Autowired(name = "id")
    public int realCaseId;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_before)
    public ImageView ivBefore;
    @BindView(R.id.iv_after)
    public ImageView ivAfter;
    @BindView(R.id.iv_detail)
    public ImageView ivDetail;
    @BindView(R.id.cl_goods)
    public ConstraintLayout clGoods;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;

    /**
     * Null until the detail request succeeds. showShareDialog returns early while it is null, and
     * the link and poster paths are reached only through that dialog, so they can read it without
     * a null check.
     */
    public RealCaseDetailBean detail;
    /**
     * Stays 0 when the response has no goods; the goods card click passes whatever value is here.
     */
    public int goodsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_case_detail);
        ButterKnife.bind(this);
        tvTitle.setText("案例详情");
        loadDetail();
    }

    private void loadDetail() {
        // The request is bound to the activity lifecycle, as on the list screen. onError does
        // nothing, so a failed load leaves every view at its layout default.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getRealCaseDetail(realCaseId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<RealCaseDetailBean>() {
            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onHandleSuccess(RealCaseDetailBean data, String msg) {
                detail = data;

                //image presenter
                Glide.with(AppContextHolder.getContext()).load(data.getBefore()).into(ivBefore);
                Glide.with(AppContextHolder.getContext()).load(data.getAfter()).into(ivAfter);
                // Target.SIZE_ORIGINAL loads the content image at its source size instead of
                // downsampling it to the view, so a tall image keeps its full resolution.
                Glide.with(AppContextHolder.getContext()).load(data.getContent()).override(Target.SIZE_ORIGINAL).into(ivDetail);

                //goodsData
                RealCaseDetailBean.GoodsBean goods = data.getGoods();
                // Goods are optional; when absent, the card views keep their layout defaults and
                // goodsId stays 0.
                if (goods != null) {
                    goodsId = goods.getId();
                    //set data
                    RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dpToPx(5), 0, RoundedCornersTransformation.CornerType.ALL)));
                    Glide.with(AppContextHolder.getContext()).load(goods.getThumb()).apply(options).into(ivGoods);
                    tvGoods.setText(goods.getTitle());
                    tvNum.setText("已购买 " + goods.getSales());
                    // SpanUtils writes into tvUnitPrice: a "¥" whose size is given in pixels (10dp
                    // converted), followed by the market price in bold.
                    SpanUtils.with(tvUnitPrice).append("¥").setFontSize(DensityUtils.dpToPx(10)).append(goods.getMarketprice()).setBold().create();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_share, 2131296941, R.id.tv_message, 2131296928, R.id.cl_goods, 2131296971})
    public void onViewClicked(View view) {
        // Only the four ids with a case here do anything; a click from any other id falls to
        // default.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.cl_goods:
                NavigationHelper.openGoodsDetail(goodsId);
                break;
            case R.id.tv_message:
                NavigationHelper.openCustomerChat();
                break;
            default:
                break;
        }
    }


    private void showShareDialog() {
        // Dialog
        if (detail == null) {
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(customView);
        // Makes the sheet's own design_bottom_sheet container transparent, so only dialog_share's
        // background shows behind its content.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        customView.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信好友分享
                shareToPlatform(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });

        customView.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信朋友圈
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });


        customView.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // detail is known to be set here, which the poster dialog relies on for every
                // field it fills.
                showSharePicDialog();
                dialog.dismiss();
            }
        });


        customView.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardHelper.copyText(detail.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * With isPicture true, sends a bitmap snapshot of shareView, using the same bitmap for image
     * and thumbnail. Otherwise it sends a web card built from detail's share URL, title,
     * description and cover. Both paths report the outcome with a short toast.
     */
    private void shareToPlatform(SHARE_MEDIA platform, boolean isPicture, View shareView) {
        if (isPicture) {
            // view2Bitmap draws the view as it is at this moment, so any image or QR code that has
            // not finished loading is missing from the shared picture.
            Bitmap shareBitmap = ImageUtils.view2Bitmap(shareView);
            UMImage image = new UMImage(this, shareBitmap);
            UMImage thumb = new UMImage(this, shareBitmap);
            image.setThumb(thumb);
            new ShareAction(this)
                    .setPlatform(platform).withMedia(image)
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
            // 分享链接
            UMWeb web = new UMWeb(detail.getShare_url());
            web.setTitle(detail.getShare_title());//标题
            web.setDescription(detail.getShare_content());//描述
            web.setThumb(new UMImage(this, detail.getCover()));  //缩略图
            new ShareAction(this)
                    .setPlatform(platform).withMedia(web)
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

    private void showSharePicDialog() {
        //view
        AlertDialog dialog = new AlertDialog.Builder(RealCaseDetailActivity.this).show();
        View customView = LayoutInflater.from(RealCaseDetailActivity.this).inflate(R.layout.dialog_share_diary_pic, null);
        final View clAll = customView.findViewById(R.id.cl_all);
        final ImageView ivBg = customView.findViewById(R.id.iv_bg);
        final ImageView ivGoods = customView.findViewById(R.id.iv_goods);
        final ImageView ivHead = customView.findViewById(R.id.iv_head);
        final ImageView ivQrCode = customView.findViewById(R.id.iv_qrcode);
        final TextView tvName = customView.findViewById(R.id.tv_name);
        final TextView tvContent = customView.findViewById(R.id.tv_content);

        //init data
        tvName.setText(detail.getName());
        tvContent.setText(detail.getTitle());
        Glide.with(this).load(detail.getCover()).apply(RequestOptions.circleCropTransform()).into(ivHead);
        // asBitmap makes setResource receive a Bitmap. The same bitmap goes sharp into ivGoods and
        // blurred into ivBg: fastBlur scales it to 10% first, so a 1000×1000 image becomes
        // 100×100, and then blurs it with radius 5.
        Glide.with(this).asBitmap().load(detail.getAfter()).into(new BitmapImageViewTarget(ivGoods) {
            @Override
            public void setResource(Bitmap bitmap) {
                ivGoods.setImageBitmap(bitmap);
                ivBg.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1f, 5f));
            }
        });

        //生成二维码
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return QrCodeUtils.createQrCode(detail.getShare_url(), DensityUtils.dpToPx(65));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        //dialog show
        dialog.setContentView(customView);
        //set fullscreen
        Window window = dialog.getWindow();
        // Fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Plain assignment replaces every flag the window already had with just these two, so the
        // poster covers the whole screen, status bar included.
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(lp);

        //option
        customView.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信好友
                shareToPlatform(SHARE_MEDIA.WEIXIN, true, clAll);
                dialog.dismiss();
            }
        });
        customView.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信朋友圈
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, true, clAll);
                dialog.dismiss();
            }
        });
        customView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        customView.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存图片
                final Bitmap bitmap = ImageUtils.view2Bitmap(clAll);

                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // A null Uri means nothing was saved, and no toast is shown; the dialog is
                        // dismissed right away either way, without waiting for the save.
                        if(result!=null){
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
