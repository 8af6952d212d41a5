package unnamed;

/** 401 "unknown-key": the server does not know the key. */
public final class VerdictUnknownKey implements TicketVerdict {
    public static final VerdictUnknownKey INSTANCE = new VerdictUnknownKey();

    private VerdictUnknownKey() {
    }
}
