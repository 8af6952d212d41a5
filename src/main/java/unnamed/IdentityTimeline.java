/*
 * OffsetTimeline variant whose adjust returns its input unchanged.
 */
package unnamed;

public final class IdentityTimeline extends OffsetTimeline {
    public IdentityTimeline(Timeline timeline, Timeline timeline2, int i) {
        super(timeline, timeline2, i);
    }

    @Override
    public final long adjust(long j) {
        return j;
    }
}
