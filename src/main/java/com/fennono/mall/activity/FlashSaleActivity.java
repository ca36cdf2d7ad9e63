/*
 * Shows a paged list of flash-sale goods with a banner image and a share button. onCreate binds
 * the views, builds the adapter, then starts the share-link request and the first goods request.
 * Each successful goods response appends to goodsList, which the adapter holds as its data. The
 * load-more listener raises page and calls requestGoods again, so page, lastPage and goodsList
 * form shared paging state. A successful share-link response enables the share icon, which opens a
 * bottom sheet whose choices go to shareContent or the clipboard.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.FlashSaleGoodsBean;
import com.elvidex.base.bean.ShareUrlBean;
import com.elvidex.base.widget.ResizableImageView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.FlashSaleAdpater;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import com.bumptech.glide.Glide;
import app.util.AppContextHolder;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.NavigationHelper;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 限时秒杀
 */
@Route(path = "/mylike_mall/FlashSaleActivity")
public class FlashSaleActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Starts at 1. It goes up in the load-more listener only while it is below lastPage, and goes
     * back down when that page's request fails, so it never passes the last page the server reported.
     */
    public int page = 1;
    /**
     * Last page number from the latest successful goods response; it stays 0 until then, so the
     * load-more listener will not advance before the first page arrives.
     */
    public int lastPage;
    /**
     * Same list instance the adapter was built with, so items appended here show after
     * notifyDataSetChanged; it grows by one page per successful response and nothing in this class
     * clears it.
     */
    public ArrayList<FlashSaleGoodsBean.DataBeanX.DataBean> goodsList;
    public FlashSaleAdpater adapter;

    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_head)
    public ResizableImageView ivHead;

    /**
     * Sent as the second argument of the share-link request; the Autowired injector copies the
     * "id" intent extra into it, and without that extra it stays 0.
     */
    @Autowired(name = "id")
    public int flashSaleId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_sale);
        ButterKnife.bind(this);
        tvTitle.setText("限时秒杀");
        // initAdapter must run before the two requests, because their callbacks use adapter,
        // goodsList and the bound views.
        initAdapter();
        requestShareUrl();
        requestGoods();
    }

    /**
     * Fetches the current page on the io scheduler and handles the result on the main thread;
     * bindToLifecycle ends the subscription at the matching lifecycle event, so late responses do
     * not touch destroyed views.
     */
    private void requestGoods() {
        RetrofitClient.getApiService()
                .getFlashSaleGoods(2,page)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new Observer<FlashSaleGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FlashSaleGoodsBean flashSaleGoodsBean) {

                        // Only error_code 0 updates the list and paging state; any other code
                        // leaves everything as it was.
                        if (flashSaleGoodsBean.getError_code() == 0) {
                            goodsList.addAll(flashSaleGoodsBean.getData().getData());
                            adapter.notifyDataSetChanged();

                            lastPage = flashSaleGoodsBean.getData().getLast_page();
                            // Worked example: with last_page 3, pages 1 and 2 mark loading
                            // complete so scrolling can ask for more, and page 3 ends load-more.
                            if (page < lastPage) {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                            // The banner is reloaded from every successful page's response, not
                            // only the first.
                            Glide.with(AppContextHolder.getContext()).load(flashSaleGoodsBean.getBanner()).into(ivHead);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made by the load-more listener so a retry asks for
                        // the same page; a failed page 2 sets page back to 1, and the next
                        // load-more raises it to 2 again. Page 1 is never lowered to 0.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                        adapter.setEmptyView(R.layout.layout_no_network);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 限时抢购分享链接
     */
    private void requestShareUrl() {
        // Requests the share link for flashSaleId; the share icon gets its click listener only on
        // success, so before that or after an error tapping it does nothing.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getShareUrl(2, flashSaleId)
                        .compose(lifecycleProvider.bindToLifecycle())
                ,
                new LoginRedirectObserver<ShareUrlBean>() {
                    @Override
                    public void onHandleSuccess(ShareUrlBean shareUrlBean, String msg) {
                        ivShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap builds a fresh dialog around the same response.
                                showShareDialog(shareUrlBean);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Shares either a snapshot of ivBigPic, which must be non-null when canShareImage is true, or
     * a link card built from shareUrlBean.
     */
    private void shareContent(SHARE_MEDIA media, boolean canShareImage, View ivBigPic, ShareUrlBean shareUrlBean) {
        if (canShareImage) {
            // The same bitmap serves as both the shared image and its thumbnail.
            Bitmap bitmap = ImageUtils.view2Bitmap(ivBigPic);
            UMImage image = new UMImage(this, bitmap);
            UMImage thumb = new UMImage(this, bitmap);
            image.setThumb(thumb);
            new ShareAction(this)
                    .setPlatform(media)//传入平台
                    .withMedia(image)
                    .share();
        } else {
            // Uses a mini-program card for any platform but WEIXIN_CIRCLE, and only when
            // small_share_url is non-empty. For example, WEIXIN with a small_share_url gets the
            // card, while WEIXIN_CIRCLE, or any platform with an empty small_share_url, falls to
            // the web link below.
            if (media != SHARE_MEDIA.WEIXIN_CIRCLE && !TextUtils.isEmpty(shareUrlBean.getSmall_share_url())) {
                UMMin umMin = new UMMin(shareUrlBean.getUrl());
                umMin.setThumb(new UMImage(this, shareUrlBean.getImage_url()));
                umMin.setTitle(shareUrlBean.getTitle());
                umMin.setDescription(shareUrlBean.getDesc());
                umMin.setPath(shareUrlBean.getSmall_share_url());
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(FlashSaleActivity.this)
                        .setPlatform(media)//传入平台
                        .withMedia(umMin)
                        .share();
            } else {
                UMWeb umWeb = new UMWeb(shareUrlBean.getUrl());
                //链接分享
                umWeb.setTitle(shareUrlBean.getTitle());
                //描述
                umWeb.setDescription(shareUrlBean.getDesc());
                umWeb.setThumb(new UMImage(this, shareUrlBean.getImage_url()));
                //网页和图片分享
                new ShareAction(FlashSaleActivity.this)
                        .setPlatform(media)//传入平台
                        .withMedia(umWeb)
                        .share();
            }
        }
    }

    /**
     * Builds a new bottom sheet on each call; every option dismisses it after acting.
     */
    private void showShareDialog(ShareUrlBean shareUrlBean) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_share, null));
        // Clears the sheet container's default background so only the inflated layout's own
        // background shows.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN, false, null, shareUrlBean);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, false, null, shareUrlBean);
                dialog.dismiss();

            }
        });
        // The picture option is hidden, and both sharing options here pass false to shareContent,
        // so the snapshot path is not reached from this dialog.
        dialog.findViewById(R.id.ll_pic).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the plain web URL, not the mini-program path.
                ClipboardHelper.copyText(shareUrlBean.getUrl());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initAdapter() {
        // The list must exist before the adapter, since the adapter is built on this exact
        // instance.
        goodsList = new ArrayList<>();
        adapter = new FlashSaleAdpater(R.layout.item_seckill_goods, goodsList);
        // Keeps the header shown alongside the empty view when there are no items.
        adapter.setHeaderWithEmptyEnable(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavigationHelper.openGoodsDetail(goodsList.get(position).getId());
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No request is made until a response has set lastPage, nor once page reaches it.
                // page is raised before the request so the callbacks see the page being loaded.
                if (page < lastPage) {
                    page++;
                    requestGoods();
                }
            }
        });
    }
}
