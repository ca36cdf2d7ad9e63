/* STAND-IN for DKPlayer (com.github.dueeeke.dkplayer:dkplayer-java), which is not served here: the decoder a render view is attached to.
   This build has no decoder, so no player of this type is ever made. */
package com.dueeeke.videoplayer.player;

public abstract class AbstractPlayer {
}
