/*
 * Loads "url" into a WebView built in code and placed in fl_container. Navigation to http(s) stays
 * inside the view; links with any other scheme are handed to the system. The chrome client drives
 * the progress bar and, when no "string" title was passed, the bar title. Share, back and destroy
 * all act on the WebView's current state. onDestroy detaches and destroys the view and nulls the
 * field.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * A plain web page: "url" is loaded in a system WebView, "string" (when given) is the title, otherwise the
 * page's own title shows. BrowserActivity is the fuller screen with the JavaScript bridge.
 */
@Route(path = "/mylike_mall/WebViewActivity")
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_finish)
    public ImageView ivFinish;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.iv_share)
    public ImageView ivShare;

    /**
     * title is also checked in onReceivedTitle to decide whether the page's own title may replace
     * it.
     */
    public String url;
    public String title;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("string");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // Created here rather than in the layout; onDestroy removes it from the container before
        // destroying it.
        webView = new WebView(this);
        flContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for pages that need them, while file access is off.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        // Together with overview mode, this lays the page out at its intended width and zooms it
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request overload is used on newer systems and the string overload below on
                // older ones. Both go through openOutside, so they behave the same, and returning
                // true stops the WebView from loading the link.
                return openOutside(request.getUrl());
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openOutside(Uri.parse(url));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hidden at 100 and shown again when the next page starts loading.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title passed in the intent wins over the page's title.
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        // Without a url the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * http(s) pages stay in the view; any other scheme (tel:, weixin:, ...) goes to the app that handles it,
     * and is dropped when none does.
     */
    private boolean openOutside(Uri uri) {
        String scheme = uri.getScheme();
        // The comparison ignores case, so "HTTPS" also stays in the view. A null scheme matches
        // neither, so it is treated as an outside link.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When no app handles the link nothing opens, but true is still returned, so the WebView
        // does not try to load it either.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.iv_finish, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // iv_back steps back through the page history first, while iv_finish closes the
                // screen at once.
                onBackPressed();
                break;
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_share:
                share();
                break;
        }
    }

    /** Shares the page being shown, with the title the bar shows, to WeChat. */
    private void share() {
        // The current URL reflects later navigation, so it can differ from the url extra. Nothing
        // is shared while it is empty.
        String pageUrl = webView.getUrl();
        if (TextUtils.isEmpty(pageUrl)) {
            return;
        }
        UMWeb web = new UMWeb(pageUrl);
        // Uses the title as the bar shows it, whether it came from the intent or from the page.
        web.setTitle(tvTitle.getText().toString());
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .share();
    }

    @Override
    public void onBackPressed() {
        // Page history comes before closing the screen; the null check covers a call that arrives
        // after onDestroy.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Removed from its parent before destroy, then nulled so later back presses skip it.
            flContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
