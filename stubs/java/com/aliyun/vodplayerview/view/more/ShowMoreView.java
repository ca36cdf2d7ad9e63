/* STAND-IN for the Aliyun player demo UI module (com.aliyun.vodplayerview, a source module of the demo, never published): the "more" panel: download / screen-cast /
   barrage buttons, speed choice and brightness and volume sliders, each reported to its listener. */
package com.aliyun.vodplayerview.view.more;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

public class ShowMoreView extends ScrollView {

    public interface OnDownloadButtonClickListener {
        void onDownloadClick();
    }

    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnSpeedCheckedChangedListener {
        /** checkedId is R.id.rb_speed_normal, rb_speed_onequartern, rb_speed_onehalf or rb_speed_twice. */
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        /** progress is the brightness, 0..255. */
        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        /** progress is the volume, 0..100. */
        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    private OnDownloadButtonClickListener onDownloadButtonClickListener;
    private OnScreenCastButtonClickListener onScreenCastButtonClickListener;
    private OnBarrageButtonClickListener onBarrageButtonClickListener;
    private OnSpeedCheckedChangedListener onSpeedCheckedChangedListener;
    private OnLightSeekChangeListener onLightSeekChangeListener;
    private OnVoiceSeekChangeListener onVoiceSeekChangeListener;
    private final SeekBar brightnessBar;
    private final SeekBar volumeBar;

    public ShowMoreView(Context context, AliyunShowMoreValue moreValue) {
        super(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        panel.setPadding(pad, pad, pad, pad);
        addView(panel);

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, "下载", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDownloadButtonClickListener != null) {
                    onDownloadButtonClickListener.onDownloadClick();
                }
            }
        }));
        buttons.addView(button(context, "投屏", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onScreenCastButtonClickListener != null) {
                    onScreenCastButtonClickListener.onScreenCastClick();
                }
            }
        }));
        buttons.addView(button(context, "弹幕", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBarrageButtonClickListener != null) {
                    onBarrageButtonClickListener.onBarrageClick();
                }
            }
        }));
        panel.addView(buttons);

        panel.addView(label(context, "倍速播放"));
        RadioGroup speeds = new RadioGroup(context);
        speeds.setOrientation(RadioGroup.HORIZONTAL);
        SpeedValue[] values = SpeedValue.values();
        String[] names = {"正常", "1.25X", "1.5X", "2X"};
        String[] ids = {"rb_speed_normal", "rb_speed_onequartern", "rb_speed_onehalf", "rb_speed_twice"};
        int checked = View.NO_ID;
        for (int i = 0; i < values.length; i++) {
            RadioButton rb = new RadioButton(context);
            // The app tells the choices apart by these resource ids.
            int id = getResources().getIdentifier(ids[i], "id", context.getPackageName());
            rb.setId(id != 0 ? id : View.generateViewId());
            rb.setText(names[i]);
            rb.setTextColor(Color.WHITE);
            speeds.addView(rb);
            if (values[i].getSpeed() == moreValue.getSpeed()) {
                checked = rb.getId();
            }
        }
        if (checked != View.NO_ID) {
            speeds.check(checked);
        }
        speeds.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (onSpeedCheckedChangedListener != null) {
                    onSpeedCheckedChangedListener.onSpeedChanged(group, checkedId);
                }
            }
        });
        panel.addView(speeds);

        panel.addView(label(context, "亮度"));
        brightnessBar = new SeekBar(context);
        brightnessBar.setMax(255);
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onStop(seekBar);
                }
            }
        });
        panel.addView(brightnessBar);

        panel.addView(label(context, "音量"));
        volumeBar = new SeekBar(context);
        volumeBar.setMax(100);
        volumeBar.setProgress(moreValue.getVolume());
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onStop(seekBar);
                }
            }
        });
        panel.addView(volumeBar);
    }

    /** brightness 0..255. */
    public void setBrightness(int brightness) {
        brightnessBar.setProgress(brightness);
    }

    /** volume 0..1. */
    public void setVoiceVolume(float volume) {
        volumeBar.setProgress(Math.round(volume * 100));
    }

    public void setOnDownloadButtonClickListener(OnDownloadButtonClickListener l) {
        onDownloadButtonClickListener = l;
    }

    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener l) {
        onScreenCastButtonClickListener = l;
    }

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener l) {
        onBarrageButtonClickListener = l;
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) {
        onSpeedCheckedChangedListener = l;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) {
        onLightSeekChangeListener = l;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) {
        onVoiceSeekChangeListener = l;
    }

    private static Button button(Context context, String text, OnClickListener click) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(click);
        return button;
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.START);
        return label;
    }
}
