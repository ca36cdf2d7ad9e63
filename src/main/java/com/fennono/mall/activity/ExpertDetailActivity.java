/*
 * Shows one expert's profile, fetched by the routed expertId, and links out to related screens,
 * map navigation and sharing. onCreate binds the views, then initAdapter creates the empty goods
 * and diary lists with their adapters, then loadExpertDetail requests the profile. Its success
 * handler fills the header, the counts and both lists, and records the hospital coordinates. The
 * click handler and the share dialog read that cached bean and those coordinates, so most of their
 * actions do nothing until the request has succeeded.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ExpertDetailBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ExpertDiaryAdapter;
import com.fennono.mall.adapter.ExpertGoodsAdapter;
import com.fennono.mall.adapter.ExpertScoreAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.NavigationHelper;
import app.navigation.CoordinateConverter;
import app.navigation.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the router under this path; callers pass the expert's id as an int extra named
 * "id".
 */
@Route(path = "/mylike_mall/ExpertDetailActivity")
public class ExpertDetailActivity extends BaseActivity {
    /**
     * Filled from the "id" extra; it defaults to 0 if nothing sets it, and it is read both for the
     * detail request and when opening the project and diary lists.
     */
    @Autowired(name = "id")
    public int expertId;

    @BindView(R.id.iv_head)
    public ImageView ivHead;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_detail)
    public ImageView ivDetail;
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.rv_score)
    public RecyclerView rvScore;
    @BindView(R.id.tv_evaluate)
    public TextView tvEvaluate;
    @BindView(R.id.tv_project_num)
    public TextView tvProjectNum;
    @BindView(R.id.tv_diary_num)
    public TextView tvDiaryNum;
    @BindView(R.id.rv_good_at_project)
    public RecyclerView rvGoodAtProject;
    @BindView(R.id.rv_project)
    public RecyclerView rvProject;
    @BindView(R.id.rv_diary)
    public RecyclerView rvDiary;
    @BindView(R.id.tv_hospital)
    public TextView tvHospital;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.rl_location)
    public RelativeLayout rlLocation;
    @BindView(R.id.tv_order)
    public TextView tvOrder;
    @BindView(R.id.tv_good_at_project)
    public TextView tvGoodAtProject;
    @BindView(R.id.ll_project)
    public LinearLayout llProject;
    @BindView(R.id.ll_diary)
    public LinearLayout llDiary;
    @BindView(R.id.iv_share)
    public ImageView ivShare;

    /**
     * Stays null until the detail request succeeds; the qualification, evaluation and share
     * actions check it first.
     */
    public ExpertDetailBean expertDetail;

    /**
     * Items are looked up by click position, so this list's order must match what the adapter
     * shows.
     */
    public List<ExpertDetailBean.GoodsBean> goodsList;
    public ExpertGoodsAdapter goodsAdapter;

    public List<ExpertDetailBean.BookBean> diaryList;
    public ExpertDiaryAdapter diaryAdapter;

    /**
     * Kept as strings from the hospital record; both stay null when the hospital block fails,
     * which turns the location click into a no-op.
     */
    public String latitude, longitude;

    @Override
    public void initAdapter() {
        // The lists start empty and are filled only when the detail response arrives, so they must
        // exist before loadExpertDetail runs.
        goodsList = new ArrayList<>();
        goodsAdapter = new ExpertGoodsAdapter(R.layout.item_expert_goods, goodsList);
        rvProject.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail for the clicked item's id.
                NavigationHelper.openGoodsDetail(goodsList.get(position).getId());
            }
        });

        diaryList = new ArrayList<>();
        diaryAdapter = new ExpertDiaryAdapter(R.layout.item_home_diary, diaryList);
        rvDiary.setAdapter(diaryAdapter);
        diaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the diary book screen, passing the clicked diary's id under "id".
                ARouter.getInstance().build("/mylike_mall/DiaryBookDetailActivity").withInt("id", diaryList.get(position).getId()).navigation();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_detail);
        // Binding must come before initAdapter, which sets adapters on the bound RecyclerViews;
        // initAdapter in turn must come before loadExpertDetail, whose success handler appends to
        // goodsList and diaryList.
        ButterKnife.bind(this);
        initAdapter();
        loadExpertDetail();
    }

    private void loadExpertDetail() {
        // The request is composed with the activity's lifecycle provider, so its result is tied to
        // this activity's lifecycle.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getExpertDetail(expertId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<ExpertDetailBean>() {
            @Override
            public void onHandleSuccess(ExpertDetailBean bean, String msg) {
                // Caching the bean here is what enables the detail, evaluate and share actions.
                expertDetail = bean;
                // Uses the application context and a circle crop for the avatar.
                Glide.with(Utils.getApp())
                        .load(bean.getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivHead);
                tvName.setText(bean.getName());
                tvPosition.setText(bean.getPosition());
                // Appending "" turns the number into text; passing an int straight to setText
                // would be read as a string resource id.
                tvScore.setText(bean.getLevel() + "");

                // The list holds only five placeholder entries, 0 to 4, one per score row; the
                // actual level is handed over separately through setScore.
                List<Object> scoreList = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    scoreList.add(i);
                }
                ExpertScoreAdapter scoreAdapter = new ExpertScoreAdapter(R.layout.item_expert_score, scoreList);
                scoreAdapter.setScore(bean.getLevel());
                rvScore.setAdapter(scoreAdapter);

                tvEvaluate.setText(bean.getEvaluate_num() + "");
                tvProjectNum.setText(bean.getGoods_num() + "");
                tvDiaryNum.setText(bean.getBook_num() + "");
                tvGoodAtProject.setText(bean.getProject_names());

                // Appends rather than replaces; this runs once per activity because
                // loadExpertDetail is only called from onCreate.
                goodsList.addAll(bean.getGoods());
                goodsAdapter.notifyDataSetChanged();

                List<ExpertDetailBean.BookBean> book = bean.getBook();
                // Each diary card gets a random height between 150 and 250
                for (ExpertDetailBean.BookBean item : book) {
                    // Math.random() is in [0, 1), so the cast gives 150 to 249; for example, 0.537
                    // gives 203.7, which becomes 203.
                    item.setHeight((int) ((Math.random() * 100) + 150));
                }
                diaryList.addAll(book);
                diaryAdapter.notifyDataSetChanged();

                // Any exception while reading the hospital, such as a missing hospital object, is
                // caught and logged, so the rest of the screen still shows; the coordinates are
                // then left unset.
                try {
                    tvHospital.setText(bean.getHospital().getName());
                    tvLocation.setText(bean.getHospital().getAddress());

                    latitude = bean.getHospital().getLatitude();
                    longitude = bean.getHospital().getLongitude();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_detail, R.id.ll_project, R.id.ll_diary,
            R.id.rl_location, R.id.tv_order, R.id.ll_project_top, R.id.ll_diary_top,
            R.id.ll_evaluate, R.id.iv_share, 2131296793})
    public void onViewClicked(View view) {
        // One handler serves every bound id; ids with no case fall through the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_detail:
                // Ignored until the detail has loaded, because the whole bean is passed along as a
                // serializable extra.
                if (expertDetail != null) {
                    ARouter.getInstance().build("/mylike_mall/ExpertQualificationActivity")
                            .withSerializable("bean", expertDetail).navigation();
                }
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            // The bottom and top project entries lead to the same list screen, keyed by expertId
            // rather than by the loaded bean.
            case R.id.ll_project:
            case R.id.ll_project_top:
                ARouter.getInstance().build("/mylike_mall/ExpertProjectActivity").withInt("id", expertId).navigation();
                break;
            case R.id.ll_diary:
            case R.id.ll_diary_top:
                ARouter.getInstance().build("/mylike_mall/ExpertDiaryActivity").withInt("id", expertId).navigation();
                break;
            case R.id.rl_location:
                // Navigation needs both coordinates; if either is null or empty, the click is
                // ignored.
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    // Availability is decided by checking whether each map app's package is
                    // installed; when both are, the user chooses in a bottom sheet, and when only
                    // one is, it opens directly.
                    boolean isInstalledBaidu = AppUtils.isAppInstalled("com.baidu.BaiduMap");
                    boolean isInstalledAmap = AppUtils.isAppInstalled("com.autonavi.minimap");
                    if (isInstalledBaidu && isInstalledAmap) {
                        final BottomSheetDialog dialog = new BottomSheetDialog(ExpertDetailActivity.this);
                        dialog.setContentView(R.layout.dialog_choose_map);
                        dialog.show();

                        dialog.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Longitude is passed first and latitude second; the result is
                                // read back as index 1, then index 0, before being handed to the
                                // navigator as strings. Double.valueOf throws if a stored
                                // coordinate is not numeric.
                                double[] doubles = CoordinateConverter.bd09ToGcj02(Double.valueOf(longitude), Double.valueOf(latitude));
                                NavigationUtils.navigateBaidu(ExpertDetailActivity.this, String.valueOf(doubles[1]), String.valueOf(doubles[0]));
                                dialog.dismiss();
                            }
                        });

                        dialog.findViewById(R.id.tv_amap).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                double[] doubles = CoordinateConverter.bd09ToGcj02(Double.valueOf(longitude), Double.valueOf(latitude));
                                NavigationUtils.navigateAmap(ExpertDetailActivity.this, String.valueOf(doubles[1]), String.valueOf(doubles[0]));
                                dialog.dismiss();
                            }
                        });

                        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else if (isInstalledBaidu) {
                        // The same conversion as in the dialog, run directly because only one app
                        // is present.
                        double[] doubles = CoordinateConverter.bd09ToGcj02(Double.valueOf(longitude), Double.valueOf(latitude));
                        NavigationUtils.navigateBaidu(ExpertDetailActivity.this, String.valueOf(doubles[1]), String.valueOf(doubles[0]));
                    } else if (isInstalledAmap) {
                        double[] doubles = CoordinateConverter.bd09ToGcj02(Double.valueOf(longitude), Double.valueOf(latitude));
                        NavigationUtils.navigateAmap(ExpertDetailActivity.this, String.valueOf(doubles[1]), String.valueOf(doubles[0]));
                    } else {
                        // Neither app is installed, so only a short toast is shown.
                        ToastUtils.showShort("请先安装百度地图或高德地图");
                    }
                }
                break;
            case R.id.tv_order:
                // Does not depend on the loaded detail.
                NavigationHelper.openOrder();
                break;
            case R.id.ll_evaluate:
                // Passes only the expert's name, under the key "string".
                if (expertDetail != null) {
                    ARouter.getInstance().build("/mylike_mall/DoctorEvaluateActivity")
                            .withString("string", expertDetail.getName()).navigation();
                }
                break;
        }
    }

    /**
     * Builds a bottom sheet with two share targets and a copy-link option; the picture option is
     * hidden, so shareFromDialog is never reached with isPic true from here.
     */
    private void showShareDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(ExpertDetailActivity.this);
        View dialogView = LayoutInflater.from(ExpertDetailActivity.this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(dialogView);
        // Makes the sheet's container transparent, so only the inflated layout's own background is
        // visible.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share button closes the sheet right after starting the share, whether or
                // not the share then goes ahead.
                shareFromDialog(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFromDialog(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_pic).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the detail has loaded, tapping the link does nothing and the sheet stays
                // open.
                if (expertDetail != null) {
                    ClipboardHelper.copyText(expertDetail.getShare_url());
                    ToastUtils.showShort("链接已复制");
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Shares either a bitmap of the given view (isPic true) or a web card for the expert's share
     * URL. Both branches report success, failure or cancel through a toast.
     */
    private void shareFromDialog(SHARE_MEDIA type, boolean isPic, View view) {
        if (isPic) {
            // Renders the view into a bitmap and uses that same bitmap as both the image and its
            // thumbnail.
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage image = new UMImage(this, bitmap);
            image.setThumb(new UMImage(this, bitmap));
            new ShareAction(ExpertDetailActivity.this).setPlatform(type).withMedia(image).setCallback(new UMShareListener() {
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
            }).share();
        } else {
            // The web card is built from the loaded bean, so nothing is shared before it arrives.
            if (expertDetail == null) {
                return;
            }
            UMWeb web = new UMWeb(expertDetail.getShare_url());
            // The title joins name and position with a colon, e.g. "Name:Position"; the
            // description puts a fixed label before the project names, and the avatar URL serves
            // as the thumbnail.
            web.setTitle(expertDetail.getName() + ":" + expertDetail.getPosition());
            web.setDescription("擅长" + expertDetail.getProject_names());
            web.setThumb(new UMImage(this, expertDetail.getAvatar()));
            new ShareAction(ExpertDetailActivity.this).setPlatform(type).withMedia(web).setCallback(new UMShareListener() {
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
            }).share();
        }
    }
}
