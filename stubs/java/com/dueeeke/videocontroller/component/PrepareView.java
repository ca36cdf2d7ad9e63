/* STAND-IN for DKPlayer's controller components (com.github.dueeeke.dkplayer:dkplayer-ui), which are not served here:
   the "getting ready" cover of a video; shows a spinner while the player prepares and hides once it plays. */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class PrepareView extends FrameLayout implements IControlComponent {

    private final ProgressBar loading;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        loading.setVisibility(playState == VideoView.STATE_PREPARING ? VISIBLE : GONE);
        setVisibility(playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED ? GONE : VISIBLE);
    }
}
