package unnamed;

/**
 * Progress of the file being received on a link: its key, the bytes delivered so far, and the
 * expected total, null when the size is unknown. The same record keeps a cut-short receive's
 * resume point in the transfer index.
 */
public final class TransferSample {
    public final String key;
    public final long delivered;
    public final Long total;

    public TransferSample(String key, long delivered, Long total) {
        this.key = key;
        this.delivered = delivered;
        this.total = total;
    }

    /** The share delivered, 0 to 1, where the total is known; null while it is not. */
    public final Float progress() {
        Long total = this.total;
        return total == null || total <= 0L ? null : this.delivered / (float) total;
    }
}
