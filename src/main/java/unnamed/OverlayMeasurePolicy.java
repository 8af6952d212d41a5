/*
 * Measure policy that sizes a layout to the largest of its children. Each intrinsic query returns
 * the largest value any child reports. Measuring gives every child the same constraints and takes
 * the widest maxX and the tallest maxY as the layout size. That size is also written, packed into
 * one long, into the shared MeasureState's size state, and a lookahead pass takes precedence there
 * over later ordinary passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OverlayMeasurePolicy implements b04 {
    /**
     * Set by the first lookahead measurement and never cleared in this class, so from then on only
     * lookahead passes update the size state.
     */
    public boolean initialized;
    public final MeasureState state;

    public OverlayMeasurePolicy(MeasureState measureState) {
        this.state = measureState;
    }

    public final int a(LayoutDirectionScope layoutDirectionScope, List list, int i) {
        // An empty child list yields 0; otherwise the result is the maximum of g(i) across all
        // children, the same pattern that b, d and e repeat with P, Q and G.
        if (list.isEmpty()) {
            return 0;
        }
        int maxIntrinsicWidth = ((wz3) list.get(0)).g(i);
        int size = list.size() - 1;
        if (1 <= size) {
            for (int i2 = 1; i2 <= size; i2++) {
                maxIntrinsicWidth = Math.max(maxIntrinsicWidth, ((wz3) list.get(i2)).g(i));
            }
        }
        return maxIntrinsicWidth;
    }

    public final int b(LayoutDirectionScope layoutDirectionScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int maxIntrinsicHeight = ((wz3) list.get(0)).P(i);
        int size = list.size() - 1;
        if (1 <= size) {
            for (int i2 = 1; i2 <= size; i2++) {
                maxIntrinsicHeight = Math.max(maxIntrinsicHeight, ((wz3) list.get(i2)).P(i));
            }
        }
        return maxIntrinsicHeight;
    }

    public final int d(LayoutDirectionScope layoutDirectionScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int minIntrinsicWidth = ((wz3) list.get(0)).Q(i);
        int size = list.size() - 1;
        if (1 <= size) {
            for (int i2 = 1; i2 <= size; i2++) {
                minIntrinsicWidth = Math.max(minIntrinsicWidth, ((wz3) list.get(i2)).Q(i));
            }
        }
        return minIntrinsicWidth;
    }

    public final int e(LayoutDirectionScope layoutDirectionScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int minIntrinsicHeight = ((wz3) list.get(0)).G(i);
        int size = list.size() - 1;
        if (1 <= size) {
            for (int i2 = 1; i2 <= size; i2++) {
                minIntrinsicHeight = Math.max(minIntrinsicHeight, ((wz3) list.get(i2)).G(i));
            }
        }
        return minIntrinsicHeight;
    }

    public final c04 c(LayoutFactory layoutFactory, List list, long j) {
        cy4 mutableState = this.state.sizeState;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            // Every child is measured with the same constraints j; for example, children with maxX
            // 100, maxY 20 and maxX 60, maxY 50 give a layout of 100 by 50.
            BoundsBox measure = ((wz3) list.get(i3)).d(j);
            i2 = Math.max(i2, measure.maxX);
            i = Math.max(i, measure.maxY);
            arrayList.add(measure);
        }
        if (layoutFactory.isLookahead()) {
            this.initialized = true;
            // Width goes in the high 32 bits and height in the low 32, masked so a negative height
            // cannot sign-extend over the width; 100 and 50 pack to (100 << 32) | 50.
            mutableState.setValue(new LongValue((((long) i2) << 32) | (((long) i) & 4294967295L)));
        } else if (!this.initialized) {
            mutableState.setValue(new LongValue((((long) i2) << 32) | (((long) i) & 4294967295L)));
        }
        // The layout gets the computed width and height and an empty map, and the measured
        // children are handed over in a PlaceableList.
        return layoutFactory.createLayoutSimple(i2, i, kotlin.collections.MapsKt.emptyMap(), new PlaceableList(arrayList, (byte) 1));
    }
}
