/*
 * Forwards WebRTC SDP callbacks to a th1 callback, using kind to pick which pair of events
 * matters. Kind 0 reports set outcomes as a Boolean. Any other kind reports create outcomes,
 * passing the SessionDescription on success and null on failure, and logs the failures it handles.
 */
package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SessionSdpObserver implements SdpObserver {
    public final byte kind;
    public final th1 callback;

    public final Logger3 logger;
    private final void logFailure(String msg) {}
    private final void logInfo(String msg) {}
    private final void reset() {}

    public SessionSdpObserver(th1 callback, Logger3 logger, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.logger = logger;
    }

    /**
     * For kind 0 a create failure is ignored; other kinds log it and send null so the waiting side
     * still gets a result.
     */
    @Override public final void onCreateFailure(String error) {
        switch (this.kind) {
            default:
                logger.log("webrtc: create failed: " + error);
                callback.h(null);
                return;

            case 0:

        }
    }

    /**
     * Kind 0 ignores a created description; other kinds pass it to the callback unchanged.
     */
    @Override public final void onCreateSuccess(SessionDescription session) {
        SessionDescription nonNull = session;
        switch (this.kind) {
            default:
                callback.h(nonNull);
                return;

            case 0:

        }
    }

    /**
     * Only kind 0 reacts to set failures: it logs the error and sends false.
     */
    @Override public final void onSetFailure(String error) {
        switch (this.kind) {
            default:
                return;

            case 0:
                logger.log("webrtc: set failed: " + error);
                callback.h(Boolean.FALSE);
                return;
        }
    }

    @Override public final void onSetSuccess() {
        switch (this.kind) {
            default:
                return;

            case 0:
                // This sends true, matching the false sent by onSetFailure for the same kind.
                callback.h(true);
        }
    }
}
