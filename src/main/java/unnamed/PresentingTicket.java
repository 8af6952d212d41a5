package unnamed;

/** A call ticket is being presented to the relay, and its answer is not in yet. */
public final class PresentingTicket implements Status {
    public static final PresentingTicket INSTANCE = new PresentingTicket();

    private PresentingTicket() {
    }
}
