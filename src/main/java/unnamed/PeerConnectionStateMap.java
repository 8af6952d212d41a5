/*
 * The array has one slot per WebRTC PeerConnectionState. CONNECTED, DISCONNECTED and FAILED get 1,
 * 2 and 3, and every other state stays 0, so it matches no case.
 */
package unnamed;

import org.webrtc.PeerConnection;

// Maps PeerConnectionState ordinals to switch case numbers
public abstract class PeerConnectionStateMap {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState;

    static {
        int[] map = new int[PeerConnection.PeerConnectionState.values().length];
        // Catching NoSuchFieldError lets the class load even if the library version lacks one of
        // these constants; that entry then just stays 0.
        try {
            map[PeerConnection.PeerConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PeerConnection.PeerConnectionState.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PeerConnection.PeerConnectionState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState = map;
    }
}
