package unnamed;

/** 403 "ended": the key's allowance ended at epoch (epoch milliseconds), or at an unknown time when null. */
public final class VerdictEnded implements TicketVerdict {
    public final Long epoch;

    public VerdictEnded(Long epoch) {
        this.epoch = epoch;
    }
}
