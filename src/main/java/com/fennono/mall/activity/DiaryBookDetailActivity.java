/*
 * Shows one diary book: a header with the owner, the linked expert and product and three photos,
 * above a paged list of diary entries, plus options to share the book. onCreate binds the views
 * and builds the adapter and header, then starts two independent requests. loadBookDetail fills
 * the header and stores bookBean and goodsId, while loadDiaries fills diaryList. page and lastPage
 * are shared between the load-more listener and loadDiaries. The first loaded diary supplies the
 * URL, text and cover for every share path, so most share actions first check that bookBean and
 * diaryList are populated, because both arrive asynchronously.
 */
package com.fennono.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DiaryBookBean;
import com.elvidex.base.bean.DiaryListBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.DiaryAdapter;
import com.fennono.mall.adapter.DiaryPicAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.util.AppContextHolder;
import app.util.DensityUtils;
import com.blankj.utilcode.util.ShadowUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.qrcode.QrCodeUtils;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@Route(path = "/mylike_mall/DiaryBookDetailActivity")
public class DiaryBookDetailActivity extends BaseActivity {
    /**
     * Last page number from the most recent diary response. It stays 0 until one arrives, so the
     * load-more check page < lastPage fails until then.
     */
    private int lastPage;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv_diary)
    RecyclerView rvDiary;

    private DiaryAdapter diaryAdapter;

    /**
     * Backing list shared with diaryAdapter. It is changed in place and then announced with
     * notifyDataSetChanged, and item clicks index into it by position.
     */
    private ArrayList<DiaryListBean.DataBean> diaryList;

    /**
     * Book id sent with both requests and handed to the edit screen.
     */
    @Autowired(name = "id")
    public int bookId;

    /**
     * The edit button is shown only when this equals the simple name of MyDiaryBookListActivity.
     */
    @Autowired(name = "from")
    public String fromActivity;
    private TextView userNameView;
    private View goodsLayout;
    private ImageView goodsImage;
    private TextView goodsTitleView;
    private TextView buyNumView;
    private TextView unitPriceView;
    private TextView operateDateView;
    private RecyclerView pastRecycler;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 1-based page of the diary list. It is raised before a load-more request and lowered again if
     * that request fails, so it tracks the last page actually loaded.
     */
    private int page = 1;
    /**
     * Null until loadBookDetail succeeds. The expert click and the share paths check it before
     * use.
     */
    private DiaryBookBean bookBean;
    /**
     * Stays 0 unless the detail response carries goods. The product click passes whatever value is
     * held at that moment.
     */
    private int goodsId;
    private TextView doctorNameView;
    private ImageView doctorImage;
    private TextView editButton;
    private ImageView headImage;

    /**
     * 初始化adapter
     */
    @Override
    protected void initAdapter() {
        // Builds the diary adapter over diaryList and inflates the header, keeping its views in
        // fields so loadBookDetail can fill them later. It also wires the load-more and click
        // listeners. It uses rvDiary, so it must run after ButterKnife.bind.
        super.initAdapter();
        diaryList = new ArrayList<>();
        diaryAdapter = new DiaryAdapter(R.layout.item_diary, diaryList);
        rvDiary.setAdapter(diaryAdapter);

        // Inflated with no parent and then added as the adapter's header view, so it scrolls
        // together with the diary entries.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_diary_book_header, null);
        goodsLayout = headView.findViewById(R.id.cl_goods);
        goodsImage = headView.findViewById(R.id.iv_goods);
        goodsTitleView = headView.findViewById(R.id.tv_goods);
        unitPriceView = headView.findViewById(R.id.tv_unit_price);
        buyNumView = headView.findViewById(R.id.tv_buy_num);
        headImage = headView.findViewById(R.id.iv_head);
        doctorImage = headView.findViewById(R.id.iv_doctor);
        userNameView = headView.findViewById(R.id.tv_name);
        operateDateView = headView.findViewById(R.id.tv_operate_date);
        editButton = headView.findViewById(R.id.tv_edit);
        doctorNameView = headView.findViewById(R.id.tv_doctor);
        pastRecycler = headView.findViewById(R.id.rv_past);
        diaryAdapter.addHeaderView(headView);

        // Fires when the list nears its end. A request is made only while more pages remain. For
        // example, with lastPage 3 and page 1, page becomes 2 and loadDiaries(false) fetches page
        // 2; with page 3 nothing is requested.
        diaryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (page < lastPage) {
                    page++;
                    loadDiaries(false);
                }
            }
        });

        diaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is used directly as the index into diaryList to find the
                // diary id for the detail screen.
                int diaryId = diaryList.get(position).getId();
                ARouter.getInstance()
                        .build("/mylike_mall/DiaryDetailActivity")
                        .withInt("id", diaryId)
                        .navigation();
            }
        });
        //专家详情
        headView.findViewById(R.id.cl_doctor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the detail response arrives, or after it failed, do nothing.
                if (bookBean == null) return;
                int doctorId = bookBean.getDoctor_id();
                ARouter.getInstance()
                        .build("/mylike_mall/ExpertDetailActivity")
                        .withInt("id", doctorId)
                        .navigation();
            }
        });

        //商品详情
        headView.findViewById(R.id.cl_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the product with the current goodsId, which is 0 if no goods were loaded.
                NavigationHelper.openGoodsDetail(goodsId);
            }
        });
        //咨询
        headView.findViewById(R.id.iv_consult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.openCustomerChat();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any RESULT_OK reloads the diary list from page 1, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            loadDiaries(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views are bound before initAdapter uses rvDiary, and the header views
        // exist before either request can answer. editButton is only assigned inside initAdapter,
        // so the visibility check comes last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_book);

        ButterKnife.bind(this);
        initAdapter();
        loadBookDetail();
        loadDiaries(true);

        // TextUtils.equals returns false for a null fromActivity, so the edit button stays hidden
        // when no "from" extra was passed.
        if (TextUtils.equals(fromActivity, MyDiaryBookListActivity.class.getSimpleName())) {
            editButton.setVisibility(View.VISIBLE);
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The editor gets the same book id this screen was opened with.
                    ARouter.getInstance()
                            .build("/mylike_mall/NewDiaryBookActivity")
                            .withInt("id", bookId)
                            .navigation();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_message})
    public void onViewClicked(View view) {
        // One handler serves the three views listed in @OnClick, told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_share:
                showShareDialog();
                break;

            case R.id.tv_message:
                NavigationHelper.openCustomerChat();
                break;
        }
    }

    /**
     * 得到日记本详情
     */
    private void loadBookDetail() {
        // Fetches the book detail, bound to the activity lifecycle through RxLifecycle. On success
        // it stores bookBean and fills the header. The doctor, user and goods sections are each
        // skipped when absent, which leaves those header views as laid out.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .getDiaryBook(bookId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<DiaryBookBean>() {
                    @Override
                    public void onHandleSuccess(DiaryBookBean result, String message) {
                        bookBean = result;
                        DiaryBookBean.UserBean userBean = result.getUser();
                        DiaryBookBean.DoctorBean doctorBean = result.getDoctor();
                        DiaryBookBean.GoodsBean goodsBean = result.getGoods();
                        if (null != doctorBean) {
                            // Center-crops the expert avatar, then rounds all four corners by
                            // 10dp.
                            RequestOptions requestOptions_doctor = new RequestOptions().transform(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(
                                            DensityUtils.dp2px(10.0f), 0, RoundedCornersTransformation.CornerType.ALL));

                            // Loads with the application context, so Glide ties the request to the
                            // application rather than to this activity.
                            Glide.with(MainApplication.getInstance())
                                    .load(result.getDoctor().getAvatar())
                                    .apply(requestOptions_doctor)
                                    .into(doctorImage);

                            doctorNameView.setText(result.getDoctor().getName());
                        }

                        if (null != userBean) {
                            Glide.with(MainApplication.getInstance())
                                    .load(result.getUser().getAvatar())
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(headImage);

                            userNameView.setText(result.getUser().getNickname());
                        }

                        if (null != goodsBean) {
                            goodsId = goodsBean.getId();
                            // Draws a 10dp-radius, 5dp light shadow around the product card.
                            ShadowUtils.apply(goodsLayout, new ShadowUtils.Config().setShadowRadius(DensityUtils.dp2px(10.0f))
                                    .setShadowSize(DensityUtils.dp2px(5.0f))
                                    .setShadowColor(Color.parseColor("#f3f3f3")));
                            RequestOptions requestOptions = new RequestOptions().transform(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(
                                            DensityUtils.dp2px(5.0f), 0, RoundedCornersTransformation.CornerType.ALL));
                            Glide.with(AppContextHolder.getContext())
                                    .load(goodsBean.getThumb())
                                    .apply(requestOptions)
                                    .into(goodsImage);
                            goodsTitleView.setText(goodsBean.getTitle());
                            buyNumView.setText("已购买 " + goodsBean.getSales());
                            // Renders a small 10dp "¥" followed by the market price in bold.
                            SpanUtils.with(unitPriceView)
                                    .append("¥")
                                    .setFontSize(DensityUtils.dp2px(10.0f))
                                    .append(goodsBean.getMarketprice())
                                    .setBold()
                                    .create();
                        }

                        // For example, with record_num 5 this reads the creation time, then "创建 |
                        // 共5篇日记".
                        operateDateView.setText(result.getCreated_at() + "创建 | 共" + result.getRecord_num() + "篇日记");

                        // Always holds three entries in a fixed order: front, side, inclined. A
                        // missing photo still takes its slot, so viewer positions line up with the
                        // thumbnails.
                        ArrayList<String> photos = new ArrayList<>();
                        photos.add(result.getPositive_photo());
                        photos.add(result.getSide_photo());
                        photos.add(result.getInclined_photo());

                        BaseQuickAdapter<String, BaseViewHolder> adapter =
                                new DiaryPicAdapter(R.layout.item_diary_top_image_view, photos);
                        pastRecycler.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Passes the whole photo list and the tapped index, so the viewer
                                // opens on that photo and can swipe between all three.
                                ARouter.getInstance()
                                        .build("/mylike_mall/PhotoViewPagerActivity")
                                        .withInt("position", position)
                                        .withBoolean("boolen", false)
                                        .withStringArrayList("string", photos)
                                        .navigation();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * 得到日记列表
     */
    private void loadDiaries(final boolean refresh) {
        // Loads page 1 when refreshing, otherwise the current page of diaries. With refresh set,
        // the response replaces the list; otherwise it is appended.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getDiaryList(bookId, refresh ? 1 : page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<DiaryListBean>() {
                    @Override
                    public void onHandleSuccess(DiaryListBean result, String message) {
                        // On refresh the list is cleared only once the new data has arrived, so
                        // the old entries stay visible while the request is in flight.
                        if (refresh) {
                            page = 1;
                            diaryList.clear();
                        }
                        diaryList.addAll(result.getData());
                        diaryAdapter.notifyDataSetChanged();

                        // Ends load-more when the current page is the last one, and otherwise lets
                        // it fire again. For example, last_page 1 ends it after the first load.
                        // With last_page 0, page 1 differs, so loadMoreComplete runs, but the
                        // listener then finds 1 < 0 false and requests nothing.
                        lastPage = result.getLast_page();
                        if (page == lastPage) {
                            diaryAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            diaryAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Marks load-more as failed. For a paged load it also undoes the
                        // increment: if page 2 fails, page goes back to 1, and the next trigger
                        // asks for page 2 again. A failed refresh leaves page alone.
                        diaryAdapter.getLoadMoreModule().loadMoreFail();
                        if (!refresh) page--;
                    }
                });
    }

    private void showShareDialog() {
        // Bottom sheet with four share options, each of which closes the sheet after acting.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(dialogView);
        // Makes the sheet's own container transparent so the inflated layout's background shows on
        // its own.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        dialogView.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain share: a web card built from the first diary, with no poster view.
                shareMedia(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the poster dialog, which returns at once if the data is not loaded yet.
                showSharePicDialog();
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the first diary's share URL. With no diaries nothing is copied and no
                // toast appears, but the sheet still closes.
                if (!diaryList.isEmpty()) {
                    ClipboardHelper.copyText(diaryList.get(0).getShare_url());
                    ToastUtils.showShort("链接已复制");
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showSharePicDialog() {
        // Needs the user from the detail response and at least one diary. Otherwise nothing opens.
        if (bookBean == null || bookBean.getUser() == null || diaryList.isEmpty()) return;
        // The dialog is shown first and its content replaced at setContentView below. The
        // alertDialog.findViewById calls further down work only after that replacement.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).show();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share_diary_pic, null);
        // The poster area that is later rendered to a bitmap for sharing or saving.
        final View shareView = dialogView.findViewById(R.id.cl_all);
        final ImageView bgImage = (ImageView) dialogView.findViewById(R.id.iv_bg);
        final ImageView goodsPic = (ImageView) dialogView.findViewById(R.id.iv_goods);
        ImageView headImageView = (ImageView) dialogView.findViewById(R.id.iv_head);
        final ImageView codeView = (ImageView) dialogView.findViewById(R.id.iv_qrcode);
        TextView nameView = (TextView) dialogView.findViewById(R.id.tv_name);
        TextView contentView = (TextView) dialogView.findViewById(R.id.tv_content);

        nameView.setText(bookBean.getUser().getNickname());
        contentView.setText(diaryList.get(0).getContent());

        Glide.with(this).load(bookBean.getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into(headImageView);
        // Loads the first diary's cover as a bitmap and shows it in two places: sharp in goodsPic,
        // and as a blurred copy in the background (scaled by 0.1, radius 5).
        Glide.with(this).asBitmap().load(diaryList.get(0).getCover()).into(new BitmapImageViewTarget(goodsPic) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        goodsPic.setImageBitmap(bitmap);
                        bgImage.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1f, 5.0f));
                    }
                });

        // Builds a 65dp QR code for the first diary's share URL off the main thread. onPostExecute
        // runs on the main thread and shows the code, or a toast when the result is null.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return QrCodeUtils.createQrCode(diaryList.get(0).getShare_url(), DensityUtils.dp2px(65.0f));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    codeView.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        alertDialog.setContentView(dialogView);
        // A transparent background plus MATCH_PARENT layout let the poster layout fill the screen
        // with no dialog frame around it.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        //布局延伸至全屏
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        alertDialog.getWindow().setAttributes(params);

        // Shares the rendered poster image, not a link.
        alertDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMedia(SHARE_MEDIA.WEIXIN, true, shareView);
                alertDialog.dismiss();
            }
        });

        alertDialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE, true, shareView);
                alertDialog.dismiss();
            }
        });

        alertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the poster snapshot on the main thread at tap time, then saves it on a
                // single background thread. The dialog closes without waiting, and the success
                // toast appears only when a non-null Uri comes back.
                final Bitmap bitmap = ImageUtils.view2Bitmap(shareView);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        if (null != result) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    private void shareMedia(SHARE_MEDIA share_media, boolean isPic, View shareView) {
        // Picture mode renders shareView to a bitmap and uses it as both the image and its
        // thumbnail.
        if (isPic) {
            Bitmap bitmap = ImageUtils.view2Bitmap(shareView);
            UMImage image = new UMImage(this, bitmap);
            image.setThumb(new UMImage(this, bitmap));

            // Share callbacks report result, error and cancel with toasts; onStart does nothing.
            new ShareAction(this)
                    .setPlatform(share_media)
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
            // Web mode needs the same data as the poster and returns without feedback when it is
            // missing.
            if (bookBean == null || bookBean.getUser() == null || diaryList.isEmpty()) return;
            // The link card points at the first diary's share URL and takes its content as the
            // description.
            UMWeb web = new UMWeb(diaryList.get(0).getShare_url());
            // The title wraps the owner's nickname through String.format and puts a fixed prefix
            // before it.
            web.setTitle("来看看" + String.format("%s在悦颜的变美心得吧", bookBean.getUser().getNickname()));
            web.setDescription(diaryList.get(0).getContent());
            // The thumbnail is loaded from the first diary's cover URL.
            web.setThumb(new UMImage(this, diaryList.get(0).getCover()));

            new ShareAction(this)
                    .setPlatform(share_media)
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
}
