package unnamed;

/**
 * Offered through Transferring are in progress; all later constants are final.
 */
public enum TransferState {
    Offered,
    Connecting,
    Transferring,
    Done,
    Declined,
    Expired,
    Cancelled,
    Failed;

    /** Done, Declined, Expired, Cancelled and Failed are the final states. */
    public final boolean isTerminal() {
        return this == Done || this == Declined || this == Expired || this == Cancelled || this == Failed;
    }
}
