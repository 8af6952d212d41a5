/*
 * Counts how often each int key is seen and reports the keys tied for the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ModeCounter {
    public final HashMap<Integer, Integer> counts = new HashMap<>();

    /**
     * An unseen key starts at 0, so the first increment stores 1.
     */
    public final void increment(int i) {
        Integer num = this.counts.get(Integer.valueOf(i));
        if (num == null) {
            num = 0;
        }
        this.counts.put(Integer.valueOf(i), Integer.valueOf(num.intValue() + 1));
    }

    /* Returns every key that shares the highest count. */
    public final int[] getModes() {
        ArrayList arrayList = new ArrayList();
        // Starting below any stored count lets the first entry take the lead. For counts {3:2,
        // 5:2, 7:1} the result holds 3 and 5, in HashMap iteration order.
        int i = -1;
        for (Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
            if (entry.getValue().intValue() > i) {
                i = entry.getValue().intValue();
                arrayList.clear();
                arrayList.add(entry.getKey());
            } else {
                if (entry.getValue().intValue() == i) {
                    arrayList.add(entry.getKey());
                }
            }
        }
        return CollectionUtils.toIntArray(arrayList);
    }
}
