package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/* Stand-in for WebRTC (org.webrtc), whose served package needs a native library with no JVM build: see PeerConnection. */
public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";

    private final String id;
    private volatile boolean enabled = true;
    // Told before the track is turned on or off, so a connection counts the time up to the change.
    final List<Runnable> beforeChange = new CopyOnWriteArrayList<>();

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        if (enable != enabled) {
            for (Runnable watcher : beforeChange) {
                watcher.run();
            }
        }
        enabled = enable;
        return true;
    }
}
