package unnamed;

/** 400 "bad-proof": the proof sent with the request was refused. */
public final class VerdictBadProof implements TicketVerdict {
    public static final VerdictBadProof INSTANCE = new VerdictBadProof();

    private VerdictBadProof() {
    }
}
