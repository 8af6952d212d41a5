package unnamed;

/** The key a relay ticket is bound to, when its payload names one (the "ps" of the ticket). */
public final class TicketLease {
    public final byte[] key;

    public TicketLease(byte[] key) {
        this.key = key;
    }
}
