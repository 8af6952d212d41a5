package unnamed;

/** Wire form "TicketPs": ps. */
public final class TicketPs {
    public final byte[] ps;

    public TicketPs(int seen, byte[] ps) {
        this.ps = (seen & 1) == 0 ? null : ps;
    }
}
