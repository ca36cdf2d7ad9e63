/*
 * Bottom sheet that lets a viewer share a live room and shows an invite leaderboard. onCreateView
 * inflates and binds the layout, onViewCreated wires the back button and requests the invite rank,
 * and onStart sizes the sheet to three fifths of the screen height. One option shares a
 * mini-program card built from the LiveBean in the arguments. The other opens a full-screen poster
 * dialog whose rendered view can be shared as an image or saved to storage. The arguments must
 * hold a serializable "bean" and an int "id"; the id drives the rank request and the QR code
 * scene.
 */
package com.easemob.livedemo.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.easemob.livedemo.R;
import com.elvidex.base.bean.LiveBean;
import com.elvidex.base.bean.LiveInviteRank;
import com.elvidex.base.bean.UniacidBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import app.util.AppContextHolder;
import app.util.AppPrefs;
import app.util.DisplayUtils;

import app.api.ApiEndpoints;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ImageSaver;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class LiveShareDialog extends BottomSheetDialogFragment {

    @BindView(5290)
    public NestedScrollView scrollView;
    @BindView(4860)
    public ImageView ivHead1;
    @BindView(4861)
    public ImageView ivHead2;
    @BindView(4862)
    public ImageView ivHead3;
    @BindView(5586)
    public TextView tvName1;
    @BindView(5587)
    public TextView tvName2;
    @BindView(5588)
    public TextView tvName3;
    @BindView(5595)
    public TextView tvNum1;
    @BindView(5596)
    public TextView tvNum2;
    @BindView(5597)
    public TextView tvNum3;
    @BindView(5564)
    public TextView tvInviteNum;
    @BindView(5736)
    public WebView webView;
    @BindView(4834)
    public ImageView ivBack;

    /**
     * Wraps the HTML fragment in a minimal page: the viewport matches the device width with zoom
     * disabled, and images are capped at the container width so wide pictures keep their aspect
     * ratio and do not force horizontal scrolling.
     */
    private String buildHtml(String content) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>").append(content).append("</body></html>");
        return sb.toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({4989, 4961})
    public void onViewClicked(View view) {
        // The bean is read from the arguments on every click rather than cached in a field.
        LiveBean bean = (LiveBean) getArguments().getSerializable("bean");
        int id = view.getId();
        if (id == R.id.ll_wechat) {
            // Non-picture share: rootView is passed as null, which is allowed because only the
            // picture branch of shareContent renders it.
            shareContent(SHARE_MEDIA.WEIXIN, false, null, bean);
            dismiss();
        } else if (id == R.id.ll_circle) {
            // The sheet stays open behind the poster dialog; it closes only when one of the
            // poster's share options is chosen.
            showSharePosterDialog(bean);
        }
    }

    private void showSharePosterDialog(LiveBean bean) {
        // The dialog is shown at once so its window exists; setContentView below replaces its
        // content, and the show call at the end leaves it showing.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).show();

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_activity_pic, null);
        // Only the area inside cl_all is rendered to a bitmap for sharing and saving, so any view
        // placed outside it will not appear in the shared image.
        final View rootView = contentView.findViewById(R.id.cl_all);
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView content = contentView.findViewById(R.id.tv_content);

        title.setText(bean.getShare_title());
        content.setText(bean.getShare_content());

        final ImageView ivGoods = contentView.findViewById(R.id.iv_goods);
        final ImageView ivBg = contentView.findViewById(R.id.iv_bg);

        ImageView ivQrCode = contentView.findViewById(R.id.iv_qrcode);
        // The QR code loads in the background and fills ivQrCode later, so a share made before it
        // arrives captures the poster without it.
        loadQrCode(ivQrCode);

        // setResource is overridden so the loaded poster fills ivGoods and also, after
        // ImageUtils.fastBlur, ivBg.
        Glide.with(this).asBitmap().load(bean.getShare_poster()).into(new BitmapImageViewTarget(ivGoods) {
            @Override
            public void setResource(Bitmap resource) {
                ivGoods.setImageBitmap(resource);
                // The same bitmap fills the foreground, and a blurred copy (scale 0.1, radius 5)
                // fills the background image.
                ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5.0f));
            }
        });

        alertDialog.setContentView(contentView);

        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The poster dialog covers the screen over a transparent background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Assigning the flags replaces every existing window flag with just these two rather than
        // adding them.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);

        // These findViewById calls work only because setContentView has already installed the
        // poster layout in the dialog.
        alertDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes shareContent render rootView as an image; the poster dialog
                // and the sheet both close afterwards.
                shareContent(SHARE_MEDIA.WEIXIN, true, rootView, bean);
                alertDialog.dismiss();
                dismiss();
            }
        });

        alertDialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, true, rootView, bean);
                alertDialog.dismiss();
                dismiss();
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
                // The bitmap is captured on the UI thread before the hand-off; only saving it runs
                // on the single background executor.
                Bitmap bitmap = ImageUtils.view2Bitmap(rootView);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // A null Uri from saveBitmap produces no toast.
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });

                // The dialog closes right away without waiting for the save, which needs only the
                // bitmap already captured.
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }


    private void loadQrCode(ImageView imageView) {
        // The raw thread only builds the request; enqueue runs the network call on OkHttp's own
        // dispatcher, and the callbacks arrive off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The arguments are read on the worker thread, after the fragment has already
                // shown the dialog.
                int liveId = getArguments().getInt("id");
                int uid = AppPrefs.getInt("user_id");
                String uniacidJson = AppPrefs.getString("uniacid_bean");
                UniacidBean uniacid = new Gson().fromJson(uniacidJson, UniacidBean.class);
                // The uniacid id defaults to 0 when nothing is stored or the stored JSON parses to
                // null.
                int uniacidId = 0;
                if (uniacid != null) {
                    uniacidId = uniacid.getId();
                }
                OkHttpClient okHttpClient = new OkHttpClient();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(ApiEndpoints.MiniUnlimitQrUrl).newBuilder();
                // The scene packs three ids into one value; for live 12, user 34 and uniacid 0 it
                // is "l=12&i=34&u=0", which addQueryParameter then percent-encodes.
                urlBuilder.addQueryParameter("scene", String.format("l=%d&i=%d&u=%d", liveId, uid, uniacidId));
                urlBuilder.addQueryParameter("page", "pagesSubB/live-page/live-page");
                Request request = new Request.Builder().url(urlBuilder.build()).build();
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {

                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) {

                        try {
                            // The response bytes are decoded into an image here, and the view is
                            // updated through runOnUiThread because this callback is not on the UI
                            // thread.
                            final Bitmap bitmap = ImageUtils.bytes2Bitmap(response.body().bytes());
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(bitmap);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    private void shareContent(SHARE_MEDIA shareMedia, boolean isPic, View rootView, LiveBean bean) {
        Bitmap bitmap;
        if (isPic) {
            // Renders the poster as currently drawn, including whichever images have finished
            // loading by then.
            bitmap = ImageUtils.view2Bitmap(rootView);
            UMImage image = new UMImage(getActivity(), bitmap);
            // The same bitmap serves as both the image and its thumbnail.
            image.setThumb(new UMImage(getActivity(), bitmap));
            new ShareAction(getActivity()).setPlatform(shareMedia).withMedia(image).share();
        } else {
            int liveId = getArguments().getInt("id");
            int uid = AppPrefs.getInt("user_id");
            String uniacidBean = AppPrefs.getString("uniacid_bean");
            UniacidBean acidBean = new Gson().fromJson(uniacidBean, UniacidBean.class);
            int i = 0;
            if (acidBean != null) {
                i = acidBean.getId();
            }
            // The card is built from the bean's share URL, cover thumbnail, title, content and
            // mini-program path; this branch always uses SHARE_MEDIA.WEIXIN, and its one caller
            // passes that value too.
            UMMin umMin = new UMMin(bean.getShare_url());
            umMin.setThumb(new UMImage(getActivity(), bean.getShare_cover()));
            umMin.setTitle(bean.getShare_title());
            umMin.setDescription(bean.getShare_content());
            umMin.setPath(bean.getShare_mini_url());
            umMin.setUserName("MINI_PROGRAM_USERNAME");
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).share();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The parent of the content view is the bottom-sheet container, whose CoordinatorLayout
        // params carry the BottomSheetBehavior; this runs in onStart, when the dialog's view
        // hierarchy exists.
        View view = (View) getView().getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();

        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        // Integer division runs before the multiply: a 2000-pixel screen gives 2000 / 5 * 3 =
        // 1200, and 2004 pixels gives 1200 too.
        behavior.setPeekHeight(DisplayUtils.getScreenHeight() / 5 * 3);
        // A transparent container lets only the inflated layout's own background show.
        view.setBackgroundColor(Color.TRANSPARENT);
        View bottomSheetView = getDialog().findViewById(R.id.design_bottom_sheet);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The window gets the same three-fifths height as the peek height, anchored to the bottom.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight() / 5 * 3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The rank is requested each time the view is created, and errors are ignored.
        loadInviteRank();
    }

    private void loadInviteRank() {
        int id = getArguments().getInt("id");
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveInviteRank(id), new LoginRedirectObserver<LiveInviteRank>() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onHandleSuccess(LiveInviteRank liveRank, String msg) {
                // With status 0 the method returns early, and scrollView is never made visible by
                // this code.
                if (liveRank.getStatus() == 0) {
                    return;
                }
                scrollView.setVisibility(View.VISIBLE);
                //webview
                webView.loadDataWithBaseURL("https://live.example/", buildHtml(liveRank.getDesc()), "text/html", "utf-8", null);

                //人数信息
                tvInviteNum.setText(String.format("(您已邀请%d人)", liveRank.getPeople_number()));
                // Only the first three entries fill the three podium slots; further entries are
                // ignored, and with fewer entries the remaining slots keep their layout defaults.
                for (int i = 0; i < liveRank.getData().size(); i++) {
                    if (i == 0) {
                        tvName1.setText(liveRank.getData().get(i).getUser().getNickname());
                        tvNum1.setText(String.format("已邀%d人", liveRank.getData().get(i).getPeople_number()));

                        // Glide is given the application context, so the image load follows the
                        // app's lifecycle rather than this fragment's.
                        Glide.with(AppContextHolder.getContext()).load(liveRank.getData().get(i).getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into(ivHead1);
                    } else if (i == 1) {
                        tvName2.setText(liveRank.getData().get(i).getUser().getNickname());
                        tvNum2.setText(String.format("已邀%d人", liveRank.getData().get(i).getPeople_number()));

                        Glide.with(AppContextHolder.getContext()).load(liveRank.getData().get(i).getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into(ivHead2);
                    } else if (i == 2) {
                        tvName3.setText(liveRank.getData().get(i).getUser().getNickname());
                        tvNum3.setText(String.format("已邀%d人", liveRank.getData().get(i).getPeople_number()));

                        Glide.with(AppContextHolder.getContext()).load(liveRank.getData().get(i).getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into(ivHead3);
                    }
                }
            }
        });
    }
}
