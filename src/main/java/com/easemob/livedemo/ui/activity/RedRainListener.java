/*
 * Handles red-rain events for one RedRainTask run and decides the outcome when the rain finishes.
 * Dropped items are counted in a one-element array shared with the task; when the rain finishes, a
 * count above the bean's number opens the red bag through the activity. Otherwise a no-win dialog
 * appears whose cancel button dismisses it, and terminate, touch and collision events are ignored.
 */
package com.easemob.livedemo.ui.activity;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.easemob.livedemo.R;
import com.game.redrain.core.widget.RainSprite;
import com.game.redrain.core.widget.RedRainController;

public class RedRainListener implements RedRainController.Listener {
    private final RedRainTask task;
    private final int[] counter;

    RedRainListener(RedRainTask task, int[] counter) {
        this.task = task;
        this.counter = counter;
    }

    @Override
    public void onItemDropped() {
        counter[0]++;
    }

    @Override
    public void onFinished() {
        // The comparison is strictly greater: with number 10, eleven dropped items claim the bag
        // and exactly ten do not.
        if (counter[0] > task.bean.getNumber()) {
            task.activity.openRedBag(task.bean);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(task.activity);
            builder.setView(R.layout.dialog_red_rain);
            AlertDialog dialog = builder.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView tv_gift = dialog.findViewById(R.id.tv_gift);
            TextView tv_content = dialog.findViewById(R.id.tv_content);
            tv_gift.setText("未中奖");
            tv_content.setText("下次再接再厉");
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new RedRainDismissListener(dialog));
        }
    }

    @Override
    public void onTerminated() {
    }

    @Override
    public void onTouched() {
    }

    @Override
    public void onCollision(RainSprite sprite) {
    }

}
