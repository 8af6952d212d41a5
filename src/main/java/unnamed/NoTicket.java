package unnamed;

/** The relay has issued no call ticket. */
public final class NoTicket implements Status {
    public static final NoTicket INSTANCE = new NoTicket();

    private NoTicket() {
    }
}
