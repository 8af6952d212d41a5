package unnamed;

/** What the capture watch last reported for a call: its state, the call's session and whether capture switched recorders. */
public final class CaptureEvent {
    public final CaptureExcuse status;
    public final String sessionId;
    public final boolean switched;

    public CaptureEvent(CaptureExcuse status, String sessionId, boolean switched) {
        this.status = status;
        this.sessionId = sessionId;
        this.switched = switched;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureEvent)) {
            return false;
        }
        CaptureEvent event = (CaptureEvent) other;
        return this.status == event.status && this.sessionId.equals(event.sessionId) && this.switched == event.switched;
    }

    @Override
    public final int hashCode() {
        return ((this.status.hashCode() * 31) + this.sessionId.hashCode()) * 31 + (this.switched ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CaptureEvent(status=" + this.status + ", sessionId=" + this.sessionId + ", switched=" + this.switched + ")";
    }
}
