/* STAND-IN for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which is not served here: turns the activity between portrait and
   landscape on a click, and with the device's rotation while enabled (and the system's auto-rotate is on). */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mListener;
    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    private int mIsLand;
    private boolean mEnable = true;
    /** The last turn was asked for by a click: the sensor waits until the device is held that way. */
    private boolean mClick;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        mActivity = activity;
        mListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int angle) {
                onAngle(angle);
            }
        };
        mListener.enable();
    }

    private void onAngle(int angle) {
        if (angle == OrientationEventListener.ORIENTATION_UNKNOWN || !mEnable
                || Settings.System.getInt(mActivity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) != 1) {
            return;
        }
        boolean portrait = angle <= 30 || angle >= 330;
        boolean land = angle >= 240 && angle <= 300;
        boolean reverseLand = angle >= 60 && angle <= 120;
        if (mClick) {
            if ((mIsLand == 0 && portrait) || (mIsLand != 0 && (land || reverseLand))) {
                mClick = false;
            }
            return;
        }
        if (portrait && mIsLand != 0) {
            setOrientation(0);
        } else if (land && mIsLand != 1) {
            setOrientation(1);
        } else if (reverseLand && mIsLand != 2) {
            setOrientation(2);
        }
    }

    private void setOrientation(int isLand) {
        mIsLand = isLand;
        mActivity.setRequestedOrientation(isLand == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : isLand == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    /** Portrait becomes landscape, landscape becomes portrait. */
    public void resolveByClick() {
        mClick = true;
        setOrientation(mIsLand == 0 ? 1 : 0);
    }

    /** Back to portrait if the activity is turned. */
    public void backToProtVideo() {
        if (mIsLand != 0) {
            mClick = true;
            setOrientation(0);
        }
    }

    /** While disabled, turning the device does not turn the activity (clicks still do). */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void releaseListener() {
        mListener.disable();
    }
}
