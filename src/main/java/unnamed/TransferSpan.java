package unnamed;

/**
 * One span of the walkie's traffic as NetworkStatsTracker measures it: its length in ms and the bytes in it; a span
 * of no length gives no rate.
 */
public final class TransferSpan {
    public long duration;
    public long bytes;
}
