package unnamed;

/** 409 "move-too-soon": the key may move to this device at retryAt (epoch milliseconds), if known. */
public final class VerdictMoveTooSoon implements TicketVerdict {
    public final Long retryAt;

    public VerdictMoveTooSoon(Long retryAt) {
        this.retryAt = retryAt;
    }
}
