/*
 * Helpers for annotated text: an overlap test for offset ranges, and slicing a text's span list to
 * a range with an optional style filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    public static final boolean rangesOverlap(int aStart, int aEnd, int bStart, int bEnd) {
        // True when the ranges share an interior point, or when one is empty and both start at the
        // same offset. Example: (2,2,2,5) is true through the empty-range case, while (0,3,3,5) is
        // false because the ranges only touch at 3.
        return (aStart == aEnd | bStart == bEnd) & aStart == bStart | aStart < bEnd & bStart < aEnd;
    }

    public static final List sliceSpans(AnnotatedText annotatedText, int newStart, int newEnd, TaskDispatcher filter) {
        // Returns null for an empty range or a text without spans.
        if (newStart != newEnd) {
            List spans = annotatedText.spans;
            if (spans != null) {
                // When the range covers the whole text, offsets need no change. The original list
                // itself is returned when there is no filter; otherwise a filtered copy is
                // returned.
                if (newStart == 0 && newEnd >= annotatedText.text.length()) {
                    if (filter == null) {
                        return spans;
                    }
                    ArrayList newList = new ArrayList(spans.size());
                    int size = spans.size();
                    for (int index = 0; index < size; index++) {
                        Object element = spans.get(index);
                        Span span = (Span) element;
                        boolean styleTest = ((Boolean) filter.invoke(span.style)).booleanValue();
                        if (styleTest) {
                            newList.add(element);
                        }
                    }
                    return newList;
                }

                // Keep spans overlapping [newStart, newEnd), shifted and clipped to that range
                ArrayList newList = new ArrayList(spans.size());
                int size = spans.size();
                for (int index = 0; index < size; index++) {
                    Span span = (Span) spans.get(index);
                    // The style filter runs before the overlap test, so rejected spans are never
                    // sliced.
                    if (filter != null ? ((Boolean) filter.invoke(span.style)).booleanValue() : true) {
                        int start = span.start;
                        int end = span.end;
                        if (rangesOverlap(newStart, newEnd, start, end)) {
                            String tag = span.tag;
                            StyleItem style = (StyleItem) span.style;
                            // Offsets are clamped into the range and made relative to newStart.
                            // Example: span 2..8 sliced to [5,10) becomes 0..3.
                            int sliceStart = RangeUtils.clamp(span.start, newStart, newEnd) - newStart;
                            int sliceEnd = RangeUtils.clamp(end, newStart, newEnd) - newStart;
                            newList.add(new Span(sliceStart, sliceEnd, style, tag));
                        }
                    }
                }
                return newList;
            }
        }
        return null;
    }

}
