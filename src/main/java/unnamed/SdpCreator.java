/*
 * Function object that asks the connection's peerConnection to create an SDP offer or answer for
 * the SdpObserver it receives, always with empty MediaConstraints. kind 1 and kind 2 create an
 * answer, while kind 0 and any other value create an offer. Every branch returns zhb.a as the Unit
 * result.
 */
package unnamed;

import org.webrtc.MediaConstraints;
import org.webrtc.SdpObserver;
import kotlin.Unit;

public final class SdpCreator implements he4 {
    public final WebRtcConnection connection;
    public final byte kind;

    public SdpCreator(WebRtcConnection connection, byte kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final Object b(Object obj) {
        byte b = this.kind;
        Unit unit = zhb.a;
        WebRtcConnection webRtcConnection = this.connection;
        SdpObserver observer = (SdpObserver) obj;
        switch (b) {
            case 0:
                // getClass throws NullPointerException for a null observer before peerConnection
                // is touched.
                observer.getClass();
                webRtcConnection.peerConnection.createOffer(observer, new MediaConstraints());
                return unit;
            case 1:
                observer.getClass();
                webRtcConnection.peerConnection.createAnswer(observer, new MediaConstraints());
                return unit;
            case 2:
                observer.getClass();
                webRtcConnection.peerConnection.createAnswer(observer, new MediaConstraints());
                return unit;
            default:
                observer.getClass();
                webRtcConnection.peerConnection.createOffer(observer, new MediaConstraints());
                return unit;
        }
    }
}
