package unnamed;

/** A key's hold as StaleEntryFilter reads it: when it started and until when it is held; kept for 45 s at least. */
public final class HoldCounter {
    public long startedAt;
    public long heldUntil;
}
