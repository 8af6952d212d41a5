/*
 * Sets a stored SDP string as the remote description of a WebRTC peer connection, with the
 * SdpObserver passed to invoke receiving the outcome. The type byte chosen at construction decides
 * whether the SDP counts as an answer or an offer.
 */
package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import kotlin.Unit;

public final class SetDescriptionAction implements Logger2 {
    public final byte type;
    public final WebRtcConnection peer;
    public final String sdp;

    public SetDescriptionAction(WebRtcConnection webRtcConnection, String str, byte b) {
        this.type = b;
        this.peer = webRtcConnection;
        this.sdp = str;
    }

    @Override // unnamed.Logger2
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unitMarker = UnitMarker.INSTANCE;
        String str = this.sdp;
        WebRtcConnection webRtcConnection = this.peer;
        SdpObserver sdpObserver = (SdpObserver) obj;
        // Type 0 sets an answer and type 1 an offer; any other value goes to default, which also
        // sets an offer.
        switch (b) {
            case 0:
                // getClass throws on a null observer before the peer connection is touched.
                sdpObserver.getClass();
                webRtcConnection.peerConnection.setRemoteDescription(sdpObserver, new SessionDescription(SessionDescription.Type.ANSWER, str));
                return unitMarker;
            case 1:
                sdpObserver.getClass();
                webRtcConnection.peerConnection.setRemoteDescription(sdpObserver, new SessionDescription(SessionDescription.Type.OFFER, str));
                return unitMarker;
            default:
                sdpObserver.getClass();
                webRtcConnection.peerConnection.setRemoteDescription(sdpObserver, new SessionDescription(SessionDescription.Type.OFFER, str));
                return unitMarker;
        }
    }
}
