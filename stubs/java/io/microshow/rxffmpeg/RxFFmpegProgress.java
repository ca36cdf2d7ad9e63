/* STAND-IN for RxFFmpeg (io.microshow:rxffmpeg), which is not served here: the progress item of a running command
   (percent done and the position reached in ms); with no native ffmpeg none is ever emitted. */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public int progress;
    public long progressTime;
}
