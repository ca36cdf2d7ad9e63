package com.fennono.mall.utils.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.fennono.mall.R;

/**
 * The overlay of one full-screen video page (the video feed's: title, goods card, like, comment,
 * share and service buttons). The cover (iv_thumb) shows until the video plays, the play sign
 * (iv_play) while it is paused, and a tap on the page pauses or resumes through the controller it
 * is attached to.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private final View thumb;
    private final View playButton;
    private TikTokController controller;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        thumb = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.iv_play);
        playButton.setVisibility(GONE);
        setOnClickListener(v -> {
            if (controller != null) {
                controller.togglePlay();
            }
        });
    }

    /** The page layout inflated into this view; the subclasses show other pages. */
    protected int getLayoutId() {
        return R.layout.layout_tiktok_view;
    }

    /** Called by TikTokController when this page becomes (or, with null, stops being) the current one. */
    void attach(TikTokController controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // buffering while playing: the page keeps what it shows
                break;
            default:
                // idle, preparing and error: the cover stays until a picture is there
                thumb.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                break;
        }
    }
}
