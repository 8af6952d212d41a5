package unnamed;

/**
 * When a direct message last reached the peer's radio link, and whether that reach is only provisional (the peer
 * was seen as Aware-capable, not acknowledged); a provisional entry gives way to a confirmed one.
 */
public final class RadioLinkState {
    public static final EntryCache Companion = new EntryCache();

    public final long reachedAt;
    public final boolean provisional;

    public RadioLinkState(long reachedAt, boolean provisional) {
        this.reachedAt = reachedAt;
        this.provisional = provisional;
    }
}
