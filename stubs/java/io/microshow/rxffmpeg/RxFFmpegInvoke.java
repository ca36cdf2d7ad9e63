/* STAND-IN for RxFFmpeg (io.microshow:rxffmpeg), which is not served here: there is no native ffmpeg in this build, so every
   command ends at once in onError; nothing is transcoded and no output file is written. */
package io.microshow.rxffmpeg;

import io.reactivex.Flowable;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * Runs an ffmpeg command line (one argument per element, the first being "ffmpeg"). Without the native library the
     * returned stream signals an error naming the command, so a subscriber's onError(String) runs and onFinish never does.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.error(new UnsupportedOperationException(
                "ffmpeg is not available in this build: " + String.join(" ", command)));
    }
}
