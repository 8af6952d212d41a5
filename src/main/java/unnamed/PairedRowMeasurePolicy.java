/*
 * Measures a two-part row. Every child gets the same constraints, the row width is the widest
 * leading child (at least the minimum leading width) plus an 8-unit gap plus the widest trailing
 * child, and the row height is the tallest trailing child. When there is no leading width, the
 * trailing content is shifted by a negative offset. The first offset is stored, later changes are
 * animated by a FloatSink launched in the given scope, and both values survive between measure
 * passes. Placing the children is left to PairedRowPlacement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class PairedRowMeasurePolicy implements LayoutPolicy {
    /**
     * Created on the first measure pass after lastOffset is set, and reused afterwards.
     */
    public FloatSink indicatorState;
    /**
     * Null until the first measure pass; only that pass assigns it.
     */
    public Integer lastOffset;
    public final CoroutineScope $scope;
    public final TransitionSpec $density;

    public PairedRowMeasurePolicy(CoroutineScope coroutineScope, TransitionSpec transitionSpec) {
        this.$scope = coroutineScope;
        this.$density = transitionSpec;
    }

    @Override // unnamed.LayoutPolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // The list must be an ArrayList with at least two groups: index 0 holds the leading
        // children and index 1 the trailing ones. Anything else throws on the cast or get.
        ArrayList groups = (ArrayList) list;
        int offset = 0;
        List leading = (List) groups.get(0);
        int index = 1;
        List trailing = (List) groups.get(1);
        ArrayList leadingPlaceables = new ArrayList<>(leading.size());
        int leadingCount = leading.size();
        for (int k = 0; k < leadingCount; k++) {
            leadingPlaceables.add(((Measurable) leading.get(k)).measure(j));
        }
        Object widestLeading;
        // Picks the widest leading placeable; the strict comparison keeps the earliest one on a
        // tie.
        if (leadingPlaceables.isEmpty()) {
            widestLeading = null;
        } else {
            widestLeading = leadingPlaceables.get(0);
            int maxWidth = ((Placeable) widestLeading).width;
            int last = leadingPlaceables.size() - 1;
            if (1 <= last) {
                int k = 1;
                while (true) {
                    Object candidate = leadingPlaceables.get(k);
                    int candidateWidth = ((Placeable) candidate).width;
                    if (maxWidth < candidateWidth) {
                        widestLeading = candidate;
                        maxWidth = candidateWidth;
                    }
                    if (k == last) {
                        break;
                    }
                    k++;
                }
            }
        }
        // With no leading children the leading width is 0, which also enables the offset branch
        // below.
        Placeable leadingPlaceable = (Placeable) widestLeading;
        int leadingWidth;
        if (leadingPlaceable != null) {
            leadingWidth = leadingPlaceable.width;
        } else {
            leadingWidth = 0;
        }
        ArrayList trailingPlaceables = new ArrayList<>(trailing.size());
        int trailingCount = trailing.size();
        for (int k = 0; k < trailingCount; k++) {
            trailingPlaceables.add(((Measurable) trailing.get(k)).measure(j));
        }
        Object widestTrailing;
        if (trailingPlaceables.isEmpty()) {
            widestTrailing = null;
        } else {
            widestTrailing = trailingPlaceables.get(0);
            int maxWidth = ((Placeable) widestTrailing).width;
            int last = trailingPlaceables.size() - 1;
            if (1 <= last) {
                int k = 1;
                while (true) {
                    Object candidate = trailingPlaceables.get(k);
                    int candidateWidth = ((Placeable) candidate).width;
                    if (maxWidth < candidateWidth) {
                        widestTrailing = candidate;
                        maxWidth = candidateWidth;
                    }
                    if (k == last) {
                        break;
                    }
                    k++;
                }
            }
        }
        Placeable widestTrailingPlaceable = (Placeable) widestTrailing;
        // Boxed so that an empty trailing group reads as null; it is counted as 0 in the total
        // width.
        Integer trailingWidth;
        if (widestTrailingPlaceable != null) {
            trailingWidth = widestTrailingPlaceable.width;
        } else {
            trailingWidth = null;
        }
        Object tallestTrailing;
        if (trailingPlaceables.isEmpty()) {
            tallestTrailing = null;
        } else {
            tallestTrailing = trailingPlaceables.get(0);
            int maxHeight = ((Placeable) tallestTrailing).height;
            int last = trailingPlaceables.size() - 1;
            if (1 <= last) {
                // Reuses index, which starts at 1, as the loop counter for the tallest-height
                // search.
                while (true) {
                    Object candidate = trailingPlaceables.get(index);
                    int candidateHeight = ((Placeable) candidate).height;
                    if (maxHeight < candidateHeight) {
                        tallestTrailing = candidate;
                        maxHeight = candidateHeight;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        Placeable tallestTrailingPlaceable = (Placeable) tallestTrailing;
        int trailingHeight;
        if (tallestTrailingPlaceable != null) {
            trailingHeight = tallestTrailingPlaceable.height;
        } else {
            trailingHeight = 0;
        }
        float minLeadingWidth = PairedRowDefaults.minLeadingWidth;
        // Example: if the minimum leading width rounds to 40 px, leading widths 30 and 52 give
        // rowWidth 52; with 8 rounding to 8 px spacedWidth is 60, and a widest trailing width of
        // 100 gives totalWidth 160.
        int rowWidth = Math.max(measureScope.roundToPx(minLeadingWidth), leadingWidth);
        int spacedWidth = measureScope.roundToPx(8.0F) + rowWidth;
        int totalWidth = (trailingWidth != null ? trailingWidth.intValue() : 0) + spacedWidth;
        // With 40 px minimum and 8 px gap the offset is -(48)/2 = -24; an odd sum such as 49
        // truncates toward zero to -24.
        if (leadingWidth == 0) {
            int minPx = measureScope.roundToPx(minLeadingWidth);
            offset = -(measureScope.roundToPx(8.0F) + minPx) / 2;
        }
        // The first offset is taken as is; later changes are animated towards.
        Integer previousOffset = this.lastOffset;
        if (previousOffset == null) {
            this.lastOffset = offset;
        } else {
            FloatSink animatable = this.indicatorState;
            if (animatable == null) {
                // Starts from the stored first offset, since lastOffset is never updated after the
                // first pass.
                animatable = new FloatSink(previousOffset, Converters.INT, null, 12);
                this.indicatorState = animatable;
            }
            // A coroutine is launched only when the animated value differs from the new target;
            // each pass with a mismatch launches another one.
            if (((Number) animatable.valueState.getValue()).intValue() != offset) {
                OffsetAnimationBlock block = new OffsetAnimationBlock(animatable, offset, this, null);
                Coroutines.launch(this.$scope, null, null, block, 3);
            }
        }
        PairedRowPlacement placement = new PairedRowPlacement(leadingPlaceables, measureScope, this, offset, trailingPlaceables, trailingHeight);
        // The height comes from the trailing children alone; leading heights do not affect the
        // layout size.
        return measureScope.layout(totalWidth, trailingHeight, EmptyMap.INSTANCE, placement);
    }
}
