package unnamed;

/** A held frame's id and expiry, as the forward store's live-frames query reads them. */
public final class SizeRow {
    public final long expiresAt;
    public final String id;

    public SizeRow(long expiresAt, String id) {
        this.expiresAt = expiresAt;
        this.id = id;
    }
}
