/*
 * Shows a paged list of goods for one member and lets the user share a link to it. onCreate builds
 * the adapter over goodsList and then starts two independent requests: the header request, whose
 * callbacks start the first goods page, and the share URL request. Only a successful share URL
 * request gives the share button a click listener. Paging state lives in page and lastPage, which
 * loadGoods, its callbacks and the load-more listener all read and change. Tapping share opens a
 * bottom sheet whose options call shareWithMedia to send a mini-program or web card, or copy the
 * link.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.OldCustomerHeaderBean;
import com.elvidex.base.bean.ShareUrlBean;
import com.elvidex.base.widget.ResizableImageView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MemberGoodsAdpater;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.NavigationHelper;

import java.util.ArrayList;

/**
 * Lists the goods of one member, taken from the "id" route extra. The header image and background
 * color are fetched first. The goods list is requested once the header request succeeds or fails.
 */
@Route(path = "/mylike_mall/MemberGoodsActivity")
public class MemberGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Built over goodsList. Pages are appended to that list, and the click handler reads items
     * from it by adapter position.
     */
    public MemberGoodsAdpater adapter;
    public ArrayList<GoodsBean.DataBean> goodsList;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.ll_all)
    public LinearLayout llAll;
    @BindView(R.id.iv_head)
    public ResizableImageView ivHead;
    /**
     * Filled from the "id" route extra by the ARouter injector, and keeps its initial 0 when the
     * extra is absent. It scopes both the goods request and the share URL request.
     */
    @Autowired(name = "id")
    public int memberId;

    @Override
    public void initAdapter() {
        goodsList=new ArrayList<>();
        adapter=new MemberGoodsAdpater(R.layout.item_old_customer_goods,goodsList);
        // Lets the header and the empty view show at the same time, so the no-goods or no-network
        // layout can appear while a header image is present.
        adapter.setHeaderWithEmptyEnable(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the adapter position directly as an index into goodsList.
                NavigationHelper.openGoodsDetail(goodsList.get(position).getId());
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page only while more remain. lastPage is 0 until the first
                // page responds, so a load-more before then does nothing. With page 1 and lastPage
                // 3, this moves to page 2 and loads it.
                if (page<lastPage){
                    page++;
                    loadGoods();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_goods);
        ButterKnife.bind(this);
        tvTitle.setText("会员专享");
        // Must run after ButterKnife.bind, which sets recyclerView. It must also run before
        // loadHeader, whose callbacks append to goodsList and notify the adapter.
        initAdapter();
        loadHeader();
        // Runs alongside loadHeader; neither request waits for the other.
        bindShareButton();
    }

    private void loadHeader() {
        // Composed with lifecycleProvider.bindToLifecycle, so the stream is tied to this
        // activity's lifecycle.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOldCustomerHeader()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<OldCustomerHeaderBean>() {
                    @Override
                    public void onHandleSuccess(OldCustomerHeaderBean header, String msg) {
                        // Loads the header image with the application context, not the activity.
                        Glide.with(Utils.getApp())
                                .load(header.getImg_url())
                                .into(ivHead);

                        // Color.parseColor throws for a missing or malformed color string.
                        // Catching it leaves the background as it was and still lets loadGoods run
                        // below.
                        try{
                            llAll.setBackgroundColor(Color.parseColor(header.getColor()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // The first goods page loads after the header responds. A header
                        // error still requests the list.
                        loadGoods();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadGoods();
                    }
                });
    }

    private void bindShareButton() {

        // Until this request succeeds the share button has no click listener. The error handler
        // does nothing, so after a failure tapping the button has no effect.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getShareUrl(4,memberId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<ShareUrlBean>() {
            @Override
            public void onHandleSuccess(ShareUrlBean shareUrlBean, String msg) {
                ivShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ShareUrlBean from this one response is captured, so every tap reuses
                        // the same URL, title and image.
                        showShareSheet(shareUrlBean);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 1-based number of the last requested page. The load-more listener advances it, and loadGoods
     * steps it back on failure.
     */
    public int page=1;
    /**
     * Total page count from the latest goods response; 0 before the first one arrives.
     */
    public int lastPage;

    private void loadGoods(){
        // Requests page number page of the goods filtered by memberId; every other filter argument
        // is null.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getGoodsList(page,null,null,null,
                        null,null,memberId,null,
                        null,null,null,null,
                        null,null,null,null,null)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<GoodsBean>() {
                    @Override
                    public void onHandleSuccess(GoodsBean arrayResult, String msg) {
                        // Results are appended and goodsList is never cleared, so each call adds
                        // one page after those already shown.
                        goodsList.addAll(arrayResult.getData());
                        adapter.notifyDataSetChanged();
                        lastPage=arrayResult.getLast_page();
                        // With page 2 of 3, the load-more module is told more can load. On page 3
                        // of 3, or whenever lastPage is not above page, loading ends and the true
                        // argument hides the end-of-list footer.
                        if (page < lastPage) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }

                        // Set after every successful response; the adapter shows it only while the
                        // list holds no items.
                        adapter.setEmptyView(R.layout.layout_no_goods);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Steps back so the next load-more retries the same page. A failed page 3
                        // returns page to 2, and the following load-more asks for 3 again. Page 1
                        // is never decremented, so page stays at least 1.
                        if (page > 1) {
                            page--;
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                        // Swaps in the no-network layout, which is visible only if nothing has
                        // loaded yet.
                        adapter.setEmptyView(R.layout.layout_no_network);
                    }
                });
    }

    /**
     * Both callers in this file pass false and a null view, so from here only the link branch
     * runs.
     */
    private void shareWithMedia(SHARE_MEDIA mediaPlatform, boolean isShareImage, View headerView, ShareUrlBean shareUrlBean) {

        if (isShareImage){
            // Renders headerView into a bitmap that serves as both the shared image and its
            // thumbnail.
            Bitmap bitmap = ImageUtils.view2Bitmap(headerView);

            UMImage image =new UMImage(MemberGoodsActivity.this, bitmap);
            image.setThumb(new UMImage(MemberGoodsActivity.this, bitmap));

            new ShareAction(MemberGoodsActivity.this)
                    .setPlatform(mediaPlatform)
                    .withMedia(image)
                    .share();


        }else {
            // A mini-program card is sent only when the target is not WeChat Moments and a
            // mini-program path exists. Moments, or an empty small_share_url, falls back to the
            // plain web card below.
            if (mediaPlatform != SHARE_MEDIA.WEIXIN_CIRCLE
                    && !TextUtils.isEmpty(shareUrlBean.getSmall_share_url())){
                UMMin umMin = new UMMin(shareUrlBean.getUrl());
                //兼容低版本的网页链接
                // 小程序消息封面图片
                umMin.setThumb(new UMImage(MemberGoodsActivity.this, shareUrlBean.getImage_url()));
                // 小程序消息title
                umMin.setTitle(shareUrlBean.getTitle());
                umMin.setDescription(shareUrlBean.getDesc());
                // 小程序页面路径
                umMin.setPath(shareUrlBean.getSmall_share_url());
                // 小程序原始id
                umMin.setUserName("gh_xxxxxxxxxxxx");

                new ShareAction(MemberGoodsActivity.this)
                        .setPlatform(mediaPlatform)
                        .withMedia(umMin)
                        .share();
            }else {

                // Web card built from the same URL, title, description and image fields as the
                // mini-program card.
                UMWeb web = new UMWeb(shareUrlBean.getUrl());
                web.setTitle(shareUrlBean.getTitle());
                web.setDescription(shareUrlBean.getDesc());
                web.setThumb(new UMImage(MemberGoodsActivity.this, shareUrlBean.getImage_url()));

                new ShareAction(MemberGoodsActivity.this)
                        .setPlatform(mediaPlatform)
                        .withMedia(web)
                        .share();
            }




        }



    }

    /**
     * Builds a new bottom sheet on every tap of the share button. Each visible option acts on the
     * given ShareUrlBean and then dismisses the sheet.
     */
    private void showShareSheet(ShareUrlBean shareUrlBean) {

        BottomSheetDialog dialog = new BottomSheetDialog(MemberGoodsActivity.this);

        View layout = LayoutInflater.from(MemberGoodsActivity.this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(layout);


        View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Clears the material bottom sheet container's background so only the inflated layout's
        // own background shows.
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));


        // Looked up through the dialog after setContentView, because the option views live inside
        // the inflated layout.
        dialog.findViewById(R.id.ll_wechat)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        shareWithMedia(SHARE_MEDIA.WEIXIN,false,null,shareUrlBean);
                        dialog.dismiss();

                    }
                });

        dialog.findViewById(R.id.ll_circle)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareWithMedia(SHARE_MEDIA.WEIXIN_CIRCLE,false,null,shareUrlBean);
                        dialog.dismiss();


                    }
                });

        // The image option is hidden, so this sheet offers only the two WeChat targets and link
        // copying.
        dialog.findViewById(R.id.ll_pic)
                .setVisibility(View.GONE);


        dialog.findViewById(R.id.ll_link)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the plain share URL and confirms with a short toast.
                        ClipboardHelper.copyText(shareUrlBean.getUrl());
                        ToastUtils.showShort("链接已复制");
                        dialog.dismiss();

                    }
                });

        dialog.show();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
