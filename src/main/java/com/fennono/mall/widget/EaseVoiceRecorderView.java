package com.fennono.mall.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.fennono.mall.R;

import java.io.File;

/**
 * Hold-to-talk recorder. The chat screen hands the touches of its "hold to speak" button to
 * onPressToSpeakBtnTouch: pressing starts an AMR recording into the app's voice folder and shows
 * this view; sliding above the button marks the recording for cancelling; lifting the finger stops
 * it and, unless cancelled or shorter than a second, reports the file to the callback. The caller
 * asks for the RECORD_AUDIO permission before it shows the button.
 */
public class EaseVoiceRecorderView extends RelativeLayout {

    private static final String TAG = "EaseVoiceRecorderView";

    private final TextView recordingHint;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_voice_recorder, this);
        recordingHint = findViewById(R.id.recording_hint);
        setVisibility(INVISIBLE);
    }

    /**
     * Handles one touch event of the speak button; returns true while the gesture is being
     * handled here.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Above the button's top edge the recording will be thrown away on release.
                recordingHint.setText(event.getY() < 0 ? R.string.voice_release_to_cancel : R.string.voice_move_up_to_cancel);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0 || recorder == null) {
                    discardRecording();
                } else {
                    File file = voiceFile;
                    int seconds = stopRecording();
                    voiceFile = null;
                    if (seconds > 0) {
                        if (recorderCallback != null) {
                            recorderCallback.onVoiceRecordComplete(file.getName(), file.getAbsolutePath(), seconds, file.length());
                        }
                    } else {
                        if (file != null) {
                            file.delete();
                        }
                        ToastUtils.showShort(R.string.voice_too_short);
                    }
                }
                return true;
            default:
                discardRecording();
                return false;
        }
    }

    private void startRecording() {
        discardRecording();
        File dir = getContext().getExternalFilesDir("voice");
        if (dir == null) {
            dir = new File(getContext().getFilesDir(), "voice");
        }
        dir.mkdirs();
        voiceFile = new File(dir, System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            Log.e(TAG, "start recording", e);
            releaseRecorder();
            voiceFile.delete();
            voiceFile = null;
            ToastUtils.showShort(R.string.voice_recording_fail);
            return;
        }
        recordingHint.setText(R.string.voice_move_up_to_cancel);
        setVisibility(VISIBLE);
    }

    /**
     * Stops the recorder and returns the length in whole seconds; 0 if nothing usable was
     * recorded.
     */
    private int stopRecording() {
        setVisibility(INVISIBLE);
        if (recorder == null) {
            return 0;
        }
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured (e.g. released at once).
            stopped = false;
        }
        releaseRecorder();
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (!stopped || voiceFile == null || !voiceFile.exists()) {
            return 0;
        }
        return seconds;
    }

    private void discardRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // nothing was captured
            }
            releaseRecorder();
        }
        if (voiceFile != null) {
            voiceFile.delete();
            voiceFile = null;
        }
        setVisibility(INVISIBLE);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        discardRecording();
    }

    public interface EaseVoiceRecorderCallback {
        /**
         * @param voiceLength length in seconds
         * @param fileLength  size of the file in bytes
         */
        void onVoiceRecordComplete(String voiceFileName, String voiceFilePath, int voiceLength, long fileLength);
    }
}
