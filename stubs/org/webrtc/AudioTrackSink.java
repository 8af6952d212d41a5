package org.webrtc;

import java.nio.ByteBuffer;

/* Stand-in for WebRTC (org.webrtc), whose served package needs a native library with no JVM build: see PeerConnection. */
public interface AudioTrackSink {
    void onData(ByteBuffer audioData, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames, long absoluteCaptureTimestampMs);
}
