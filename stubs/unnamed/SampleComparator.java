package unnamed;

import java.util.Comparator;

// media3: the two orders of the sliding percentile's samples (PercentileTracker). Kind 15 is the order of arrival,
// which addSample restores before it trims the oldest; any other kind is by value, which percentile walks.
public final class SampleComparator implements Comparator {
    public final byte kind;

    public SampleComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        Sample x = (Sample) a;
        Sample y = (Sample) b;
        if (kind == 15) {
            return Integer.compare(x.id, y.id);
        }
        return Float.compare(x.value, y.value);
    }
}
