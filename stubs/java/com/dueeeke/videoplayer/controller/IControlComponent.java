/* STAND-IN for DKPlayer (com.github.dueeeke.dkplayer:dkplayer-java), which is not served here: a view that a
   BaseVideoController keeps and tells about the player's state. */
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {

    View getView();

    /** One of the VideoView.STATE_* values. */
    void onPlayStateChanged(int playState);
}
