/*
 * Keeps a list of weighted float samples capped at a total weight of 2000 and reports the value at
 * half the cumulative weight. addSample sorts the list with valueComparator and trims from its
 * front, while percentile sorts with weightComparator and scans it. sortedBy records which order
 * the list is in (-1 none, 1 add order, 0 scan order), so a sort happens only when the order
 * switches. Up to five dropped Sample objects are pooled for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class PercentileTracker {
    public static final SampleComparator valueComparator = new SampleComparator((byte) 15);
    public static final SampleComparator weightComparator = new SampleComparator((byte) 16);
    public int nextId;
    public int totalWeight;
    public int poolSize;
    public final Sample[] pool = new Sample[5];
    public final ArrayList samples = new ArrayList();
    public int sortedBy = -1;

    public final void addSample(float f, int i) {
        int i3 = this.sortedBy;
        ArrayList arrayList = this.samples;
        if (i3 != 1) {
            Collections.sort(arrayList, valueComparator);
            this.sortedBy = 1;
        }
        int i5 = this.poolSize;
        Sample[] sampleArr = this.pool;
        Sample sample;
        // A pooled Sample is taken from the top of the stack, and a new one is made only when the
        // pool is empty.
        if (i5 > 0) {
            this.poolSize = i5 - 1;
            sample = sampleArr[i5 - 1];
        } else {
            sample = new Sample();
        }
        sample.id = this.nextId;
        this.nextId++;
        sample.weight = i;
        sample.value = f;
        arrayList.add(sample);
        this.totalWeight += i;
        // Trim the oldest samples until the total weight fits in 2000.
        while (true) {
            int i6 = this.totalWeight;
            if (i6 > 2000) {
                // Worked example: the total is 1990 and a weight of 30 is added, giving 2020 and
                // an excess of 20. A front sample of weight 15 is removed (total 2005, excess 5).
                // The next sample, of weight 10, is cut to 5, and the total ends at 2000.
                int i7 = i6 - 2000;
                Sample sample2 = (Sample) arrayList.get(0);
                int i8 = sample2.weight;
                if (i8 <= i7) {
                    this.totalWeight -= i8;
                    arrayList.remove(0);
                    int i9 = this.poolSize;
                    // A removed sample is pooled only while fewer than five are held; any beyond
                    // that are left to the garbage collector.
                    if (i9 < 5) {
                        this.poolSize = i9 + 1;
                        sampleArr[i9] = sample2;
                    }
                } else {
                    sample2.weight = i8 - i7;
                    this.totalWeight -= i7;
                }
            } else {
                return;
            }
        }
    }

    public final float percentile() {
        int i = this.sortedBy;
        int i2 = 0;
        ArrayList arrayList = this.samples;
        if (i != 0) {
            Collections.sort(arrayList, weightComparator);
            this.sortedBy = 0;
        }
        // The scan returns the first sample whose running weight reaches half the total. For
        // weights 3, 1, 2 (total 6, half 3), that is the first sample.
        float f = 0.5f * this.totalWeight;
        int i3 = 0;
        for (; i2 < arrayList.size(); i2++) {
            Sample sample = (Sample) arrayList.get(i2);
            i3 += sample.weight;
            if (i3 >= f) {
                return sample.value;
            }
        }
        // An empty list gives NaN. If the running sum never reaches half the total, the last
        // sample's value is returned.
        if (arrayList.isEmpty()) {
            return Float.NaN;
        }
        return ((Sample) arrayList.get(arrayList.size() - 1)).value;
    }
}
