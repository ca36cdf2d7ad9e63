/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the player's control bar: play/pause,
   "more" and full-screen buttons, each reported to its listener. */
package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aliyun.vodplayerview.widget.AliyunScreenMode;

/**
 * Builds a horizontal control bar of three buttons: play, a weighted "more" button that takes up
 * the free width, and full-screen. Each button passes its click to a listener, and a click with no
 * listener set does nothing. This bar has no seek bar, title or time labels, unlike the Aliyun
 * demo's control bar, which has them.
 */
public class ControlView extends LinearLayout {

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    private final ImageView screenMode;
    private OnShowMoreClickListener onShowMoreClickListener;
    private OnPlayStateClickListener onPlayStateClickListener;
    private OnScreenModeClickListener onScreenModeClickListener;

    public ControlView(Context context) {
        this(context, null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        // Nothing ever plays here, so the button always shows "play".
        ImageView playState = button(context, android.R.drawable.ic_media_play, size, 0);
        playState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayStateClickListener != null) {
                    onPlayStateClickListener.onPlayStateClick();
                }
            }
        });
        ImageView more = button(context, android.R.drawable.ic_menu_more, size, 1);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShowMoreClickListener != null) {
                    onShowMoreClickListener.showMore();
                }
            }
        });
        screenMode = button(context, android.R.drawable.ic_menu_crop, size, 0);
        screenMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScreenModeClickListener != null) {
                    onScreenModeClickListener.onClick();
                }
            }
        });
    }

    private ImageView button(Context context, int icon, int size, float weight) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams lp = new LayoutParams(weight > 0 ? 0 : size, size, weight);
        if (weight > 0) {
            button.setScaleType(ImageView.ScaleType.FIT_END);
        }
        addView(button, lp);
        return button;
    }

    public void setScreenMode(AliyunScreenMode mode) {
        screenMode.setImageResource(mode == AliyunScreenMode.Full
                ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_crop);
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener l) {
        onShowMoreClickListener = l;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener l) {
        onPlayStateClickListener = l;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener l) {
        onScreenModeClickListener = l;
    }
}
