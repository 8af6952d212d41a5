package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/* Stand-in for WebRTC (org.webrtc), whose served package needs a native library with no JVM build: see PeerConnection. */
public class AudioTrack extends MediaStreamTrack {
    // The sinks the received audio would go to; no audio is carried, so none is handed to them.
    final List<AudioTrackSink> sinks = new CopyOnWriteArrayList<>();

    AudioTrack(String id) {
        super(id);
    }

    public void addSink(AudioTrackSink sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    public void removeSink(AudioTrackSink sink) {
        sinks.remove(sink);
    }
}
