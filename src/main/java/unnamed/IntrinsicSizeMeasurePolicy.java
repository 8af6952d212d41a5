/*
 * Sizes a node to the largest of its children. The four intrinsic methods (a, b, d, e) each ask
 * every child one size question and return the maximum, or 0 when there are no children. c
 * measures every child once with the incoming constraints and picks a size: in the lookahead pass
 * it uses the last child flagged through a BooleanFlagPair, and otherwise the per-axis maximum. It
 * stores the child bounds and the chosen size in the col fields (lookahead) or the row fields
 * (main pass), writes the packed size to host state on the main pass, and hands the matching
 * transform to createLayoutSimple.
 */
package unnamed;

import java.util.List;

public final class IntrinsicSizeMeasurePolicy implements b04 {
    /**
     * rowSlots, rowStart and rowEnd hold the child bounds, width and height from the latest
     * non-lookahead call of c.
     */
    public BoundsBox[] rowSlots;
    public int rowStart;
    public int rowEnd;
    /**
     * colSlots, colStart and colEnd hold the same values from the latest lookahead call of c.
     */
    public BoundsBox[] colSlots;
    public int colStart;
    public int colEnd;
    public final NodeHost host;
    public final PointArrayTransform maxMeasure;
    public final PointArrayTransform minMeasure;

    public IntrinsicSizeMeasurePolicy(NodeHost host) {
        this.host = host;
        // Both transforms receive this policy. The byte 1 transform is used in the lookahead pass
        // and the byte 0 transform in the main pass.
        this.maxMeasure = new PointArrayTransform(this, (byte) 1);
        this.minMeasure = new PointArrayTransform(this, (byte) 0);
    }

    /**
     * Returns the largest g(height) over all children. The first child seeds the maximum, so an
     * empty list leaves it null and gives 0. For example, children answering 30, 50 and 40 give
     * 50.
     */
    @Override
    public final int a(LayoutDirectionScope intrinsicMeasureScope,
                       List list,
                       int height) {
        Integer max = list.isEmpty() ? null : ((wz3) list.get(0))
                .g(height);
        // The loop runs from index 1 to size - 1 inclusive, so a single child skips it.
        for (int i = 1, size = list.size() - 1; i <= size; i++) {
            Integer childWidth = ((wz3) list.get(i)).g(height);
            if (childWidth.compareTo(max) > 0) max = childWidth;
        }
        return max != null ? max : 0;
    }

    /**
     * Same maximum as a, using P(height) for each child.
     */
    @Override
    public final int b(LayoutDirectionScope intrinsicMeasureScope,
                       List list,
                       int height) {
        Integer max = list.isEmpty() ? null : ((wz3) list.get(0))
                .P(height);
        for (int i = 1, size = list.size() - 1; i <= size; i++) {
            Integer childWidth = ((wz3) list.get(i)).P(height);
            if (childWidth.compareTo(max) > 0) max = childWidth;
        }
        return max != null ? max : 0;
    }

    @Override
    public final c04 c(LayoutFactory measureScope,
                       List list,
                       long constraints) {
        int n = list.size();
        BoundsBox[] boundsBoxes = new BoundsBox[n];
        long packedSize = 0L;
        // First pass: only children whose j() value is a BooleanFlagPair with trueValue true are
        // measured here. packedSize keeps the size of the last such child, so a child of 100 by 40
        // packs as (100 << 32) | 40.
        for (int i = 0, size = list.size(); i < size; i++) {
            wz3 child = (wz3) list.get(i);
            Object obj = child.j();
            BooleanFlagPair boolPair = (obj instanceof BooleanFlagPair) ? (BooleanFlagPair) obj : null;
            if (boolPair != null && (Boolean) boolPair.trueValue.getValue()) {
                BoundsBox bounds = child.d(constraints);
                // width in the high 32 bits, height in the low 32 bits
                packedSize = bounds.height & 0xFFFFFFFFL | (long) bounds.width << 32;
                boundsBoxes[i] = bounds;
            }
        }

        // Second pass: the children skipped above are measured now, so d is called once for each
        // child.
        int count = list.size();
        for (int i = 0; i < count; i++) {
            wz3 child = (wz3) list.get(i);
            if (boundsBoxes[i] == null) {
                boundsBoxes[i] = child.d(constraints);
            }
        }

        Pair2 result;
        // In lookahead the size comes from the last flagged child, or is 0 by 0 when no child is
        // flagged.
        if (measureScope.isLookingAhead()) {
            result = new Pair2((int) (packedSize >> 32), (int) (packedSize & 0xFFFFFFFFL));
        }
        else {
            // Width and height are maximised separately, so children of 100 by 20 and 60 by 50
            // give 100 by 50. Children whose falseValue is true are measured but do not count.
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i = 0; i < n; i++) {
                BoundsBox bounds = boundsBoxes[i];
                if (bounds != null) {
                    Object obj = ((wz3) list.get(i)).j();
                    BooleanFlagPair boolPair = (obj instanceof BooleanFlagPair) ? (BooleanFlagPair) obj : null;
                    if (boolPair == null || !(Boolean) boolPair.falseValue.getValue()) {
                        int childWidth = bounds.width;
                        if (childWidth > maxWidth) maxWidth = childWidth;
                        int childHeight = bounds.height;
                        if (childHeight > maxHeight) maxHeight = childHeight;
                    }
                }
            }
            result = new Pair2(maxWidth, maxHeight);
        }

        int width = ((Number) result.first).intValue();
        int height = ((Number) result.second).intValue();

        NodeHost composition = this.host;
        PointArrayTransform minMeasure = this.minMeasure;
        PointArrayTransform maxMeasure = this.maxMeasure;

        c04 measureResult;
        boolean mode = measureScope.isLookingAhead();
        java.util.Map map = kotlin.collections.MapsKt.emptyMap();
        if (!mode) {
            // Uses the same packing as packedSize, width in the high 32 bits and height in the low
            // 32 bits. It is stored in host.state before the layout is created.
            long packed = (((long) width) << 32) | (height & 0xFFFFFFFFL);
            composition.state.setValue(new LongValue(packed));
            this.rowSlots = boundsBoxes;
            this.rowStart = width;
            this.rowEnd = height;
            measureResult = measureScope.createLayoutSimple(width, height, map, minMeasure);
        }
        else {
            this.colSlots = boundsBoxes;
            this.colStart = width;
            this.colEnd = height;
            measureResult = measureScope.createLayoutSimple(width, height, map, maxMeasure);
        }
        return measureResult;
    }

    @Override
    public final int d(LayoutDirectionScope intrinsicMeasureScope,
                       List list,
                       int width) {
        Integer max = list.isEmpty() ? null : ((wz3) list.get(0))
                .Q(width);
        for (int i = 1, size = list.size() - 1; i <= size; i++) {
            Integer childHeight = ((wz3) list.get(i)).Q(width);
            if (childHeight.compareTo(max) > 0) max = childHeight;
        }
        return max != null ? max : 0;
    }

    @Override
    public final int e(LayoutDirectionScope intrinsicMeasureScope,
                       List list,
                       int width) {
        Integer max = list.isEmpty() ? null : ((wz3) list.get(0))
                .G(width);
        for (int i = 1, size = list.size() - 1; i <= size; i++) {
            Integer childHeight = ((wz3) list.get(i)).G(width);
            if (childHeight.compareTo(max) > 0) max = childHeight;
        }
        return max != null ? max : 0;
    }
}
