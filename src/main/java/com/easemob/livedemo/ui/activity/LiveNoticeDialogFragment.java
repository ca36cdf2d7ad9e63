/*
 * The notice HTML passed to the constructor is kept in the arguments. onViewCreated wraps it in a
 * page and loads it into a WebView that it creates and adds to flContainer. The order matters:
 * ButterKnife.bind in onCreateView must fill flContainer before onViewCreated uses it. In
 * onDestroyView the WebView is removed and destroyed before unbind() clears flContainer. onStart
 * pins the sheet to the bottom of the screen at three fifths of the screen height, with a
 * transparent parent behind the content.
 */
package com.easemob.livedemo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.easemob.livedemo.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.DisplayUtils;

/**
 * Bottom sheet with the live room's notice, server HTML shown in a WebView that lives in
 * flContainer only while the view exists.
 */
public class LiveNoticeDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and cleared again by unbinder.unbind() in
     * onDestroyView.
     */
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    private Unbinder unbinder;
    /**
     * A new WebView is made each time the view is created, and it is destroyed and nulled in
     * onDestroyView.
     */
    private WebView webView;

    /** For the system to recreate the sheet; the content is kept in the arguments. */
    public LiveNoticeDialogFragment() {
    }

    /**
     * The content is saved in the arguments, not in a field, so it is still there when the sheet
     * is rebuilt with the no-argument constructor. A null content is stored as null.
     */
    public LiveNoticeDialogFragment(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_notice, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Missing arguments or missing content both end up as an empty body.
        String content = getArguments() != null ? getArguments().getString("content") : null;
        webView = new WebView(requireContext());
        flContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The page is loaded as inline data with no base URL, decoded as UTF-8.
        webView.loadDataWithBaseURL(null, buildHtml(content == null ? "" : content), "text/html", "utf-8", null);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Integer division runs before the multiply. A 1920 px screen gives 1920 / 5 = 384, then
        // 384 * 3 = 1152 px, and a 1924 px screen gives the same 1152.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight() / 5 * 3);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroyView() {
        // The WebView is taken out of the layout before destroy() is called on it.
        flContainer.removeAllViews();
        webView.destroy();
        webView = null;
        // This must come after the flContainer call above, because unbind() nulls that field.
        unbinder.unbind();
        super.onDestroyView();
    }

    /** Fits the page to the screen width and keeps images within it. */
    private String buildHtml(String content) {
        // content goes into the body unchanged, so its markup is rendered. For example,
        // "<p>Hi</p>" becomes the page's only paragraph.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + content + "</body></html>";
    }
}
