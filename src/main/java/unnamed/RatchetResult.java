package unnamed;

/** Outcome of attempting to decrypt an inbound frame. */
public enum RatchetResult implements RatchetOutcome {
    /**
     * None of these signals success. Each names a separate failure kind.
     */
    NO_SESSION,
    EPOCH_GONE,
    DUPLICATE,
    BAD_HEADER,
    AEAD_FAIL
}
