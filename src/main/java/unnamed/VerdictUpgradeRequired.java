package unnamed;

/** 426 "upgrade-required": the server wants a newer app. */
public final class VerdictUpgradeRequired implements TicketVerdict {
    public static final VerdictUpgradeRequired INSTANCE = new VerdictUpgradeRequired();

    private VerdictUpgradeRequired() {
    }
}
