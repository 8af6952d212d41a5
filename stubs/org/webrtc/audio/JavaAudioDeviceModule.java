package org.webrtc.audio;

import android.content.Context;
import java.nio.ByteBuffer;

/*
 * Stand-in for WebRTC (org.webrtc), whose served package needs a native library with no JVM build: see
 * PeerConnection. The module keeps its settings and callbacks and whether recording is on; it records nothing.
 */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioRecordStateCallback {
        void onWebRtcAudioRecordStart();

        void onWebRtcAudioRecordStop();
    }

    public interface AudioBufferCallback {
        long onBuffer(ByteBuffer buffer, int audioFormat, int channelCount, int sampleRate, int bytesRead, long captureTimestampNs);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        int audioSource = 7;
        boolean hardwareEchoCanceler;
        boolean hardwareNoiseSuppressor;
        AudioBufferCallback bufferCallback;
        AudioRecordErrorCallback errorCallback;
        AudioRecordStateCallback stateCallback;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            this.hardwareEchoCanceler = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            this.hardwareNoiseSuppressor = use;
            return this;
        }

        public Builder setAudioBufferCallback(AudioBufferCallback callback) {
            this.bufferCallback = callback;
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            this.errorCallback = callback;
            return this;
        }

        public Builder setAudioRecordStateCallback(AudioRecordStateCallback callback) {
            this.stateCallback = callback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }

    public final Builder settings;
    private volatile boolean recordEnabled = true;
    private volatile boolean released;

    JavaAudioDeviceModule(Builder settings) {
        this.settings = settings;
    }

    // Recording turned off and on again is told to the state callback, as the module's recorder stops and
    // starts.
    public void setAudioRecordEnabled(boolean enable) {
        if (recordEnabled == enable || released) {
            recordEnabled = enable;
            return;
        }
        recordEnabled = enable;
        if (settings.stateCallback != null) {
            if (enable) {
                settings.stateCallback.onWebRtcAudioRecordStart();
            } else {
                settings.stateCallback.onWebRtcAudioRecordStop();
            }
        }
    }

    @Override
    public void release() {
        released = true;
    }
}
