/*
 * Posted after the 3-2-1 countdown, this builds the rain items and starts the activity's shared
 * red-rain controller with a fresh counter and listener. The controller must already exist;
 * loadRedBagTimer creates it before any countdown can schedule this task.
 */
package com.easemob.livedemo.ui.activity;

import com.elvidex.base.bean.LiveRedBagBean;
import com.game.redrain.core.widget.RainItem;

import java.util.ArrayList;
import java.util.List;

public class RedRainTask implements Runnable {
    final LivePortraitActivity activity;
    final LiveRedBagBean bean;

    public RedRainTask(LivePortraitActivity activity, LiveRedBagBean liveRedBagBean) {
        this.activity = activity;
        this.bean = liveRedBagBean;
    }

    @Override
    public void run() {
        List<RainItem> data = new ArrayList<>();
        // The item count is wait_time times 3: a wait time of 5 gives 15 items with ids 0 to 14.
        for (int i = 0; i < bean.getWait_time() * 3f; i++) {
            RainItem iceBean = new RainItem();
            iceBean.setId(i);
            iceBean.setName("ice " + i);
            data.add(iceBean);
        }
        final int[] counter = {0};
        activity.redBagHelper.start(
                0,
                data,
                new RedRainListener(this, counter)
        );
    }
}
