package unnamed;

/** One envelope that BoundedEntryCache holds, with the owner (a group id) it waits for. */
public final class HeldEnvelope {
    public final String owner;
    public final EnvelopeBundle bundle;

    public HeldEnvelope(String owner, EnvelopeBundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }
}
