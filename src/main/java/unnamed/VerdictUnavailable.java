package unnamed;

/** 503 "unavailable": the server asks to wait retryDelay milliseconds, or gives no delay when null. */
public final class VerdictUnavailable implements TicketVerdict {
    public final Long retryDelay;

    public VerdictUnavailable(Long retryDelay) {
        this.retryDelay = retryDelay;
    }
}
