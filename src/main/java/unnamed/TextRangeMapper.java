/*
 * Maps a selection-handle move to a new range, with kind choosing between two strategies that
 * share a reference selection. Kind 0 selects from the handle's offset to one end of a Ref's text.
 * Any other kind rebuilds a span from the reference and a selectable's current selection, or
 * returns null when that selectable has none.
 */
package unnamed;

public final class TextRangeMapper implements ContentStore {
    public final byte kind;
    public final SelectionSpan reference;

    public TextRangeMapper(SelectionSpan reference, byte kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final Object apply(Object target, Object isStart, Object offset, Object adjacent) {
        int i = this.kind;
        SelectionSpan selection = this.reference;
        switch (i) {
            case 0:
                Ref ref = (Ref) target;
                boolean isStartHandle = ((Boolean) isStart).booleanValue();
                int intValue = ((Integer) offset).intValue();
                ((Boolean) adjacent).getClass();
                boolean crossed = selection.handlesCrossed;
                // With text length 10 and offset 4, the start handle gives (4, 10), or (4, 0) when
                // the handles are crossed. The end handle gives (0, 4), or (10, 4) when crossed.
                if (isStartHandle) {
                    if (crossed) {
                        return ref.select(intValue, 0);
                    }
                    return ref.select(intValue, ref.layout.input.source.text.length());
                } else if (crossed) {
                    return ref.select(ref.layout.input.source.text.length(), intValue);
                } else {
                    return ref.select(0, intValue);
                }
            default:
                Selectable selectable = (Selectable) target;
                boolean booleanValue = ((Boolean) isStart).booleanValue();
                ((Integer) offset).getClass();
                boolean booleanValue2 = ((Boolean) adjacent).booleanValue();
                SelectionSpan current = selectable.getSelection();
                if (current != null) {
                    SelectionAnchor currentEnd = current.end;
                    SelectionAnchor currentStart = current.start;
                    // For the start handle the reference start is kept; adjacent picks the current
                    // start as the other anchor and otherwise the current end, and it is passed as
                    // the third argument.
                    if (booleanValue) {
                        SelectionAnchor start = selection.start;
                        if (booleanValue2) {
                            return new SelectionSpan(start, currentStart, true);
                        } else {
                            return new SelectionSpan(start, currentEnd, false);
                        }
                    }
                    // For the end handle the reference end is kept, paired with the current end
                    // when adjacent and with the current start otherwise.
                    SelectionAnchor end = selection.end;
                    if (booleanValue2) {
                        return new SelectionSpan(currentEnd, end, true);
                    } else {
                        return new SelectionSpan(currentStart, end, false);
                    }
                }
                return null;
        }
    }
}
