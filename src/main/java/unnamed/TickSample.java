/*
 * Pairs a sequence number with a tick count, which getLength reports.
 */
package unnamed;

public final class TickSample implements BundlePin {
    public final int seqNo;
    public final int ticks;

    public TickSample(int i, long j) {
        this.seqNo = i;
        // The long is narrowed to int, so 4294967301 becomes 5.
        this.ticks = (int) j;
    }

    @Override
    public final long getLength() {
        return this.ticks;
    }
}
