package unnamed;

/** Why a call ended, as HangupReasonMapper reads it from a call payload's reason code (CallPayload.REASON_*). */
public enum HangupReason {
    USER, BUSY, TIMEOUT, NO_ROUTE, MEDIA, ERROR, OTHER
}
