package unnamed;

/** A 200 with a ticket: epoch is when the ticket expires, in epoch milliseconds. */
public final class VerdictOk implements TicketVerdict {
    public final Long epoch;
    public final String ticket;

    public VerdictOk(long epoch, String ticket) {
        this.epoch = epoch;
        this.ticket = ticket;
    }
}
