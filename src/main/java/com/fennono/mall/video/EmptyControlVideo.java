/*
 * Player view with its own layout and no gesture controls: after the superclass handles a drag on
 * the surface, seek, volume and brightness changes are switched off. A double tap only shows a
 * short toast.
 */
package com.fennono.mall.video;

import android.content.Context;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.fennono.mall.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class EmptyControlVideo extends StandardGSYVideoPlayer {


    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_control_video;
    }

    /**
     * The flags are cleared after the super call, so they replace whatever the superclass set for
     * this move.
     */
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }
    @Override
    public void touchDoubleUp() {
        ToastUtils.showShort("双击");
        //不需要双击暂停
    }
}
