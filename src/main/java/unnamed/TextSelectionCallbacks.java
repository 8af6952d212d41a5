/*
 * Drives one selection handle, start or end, over a shared TextState. onSelectionStart marks this
 * handle as dragged, records its start position through the current text layout and resets the
 * accumulated distance; each onLongPressDrag then adds its delta and recomputes the selection from
 * the start position plus the total. onDragStart and onDragEnd both clear the dragging handle and
 * position and call updateToolbar(true); onDragUpdate and onCancel do nothing.
 */
package unnamed;

/**
 * Drag callbacks for a selection handle.
 */
public final class TextSelectionCallbacks implements VoiceTimer {
    public final TextState textState;
    public final boolean isStartHandle;

    /**
     * @param textState        selection state the handle drives
     * @param isStartHandle    Whether this is the start handle (true) or end
     *                         handle (false)
     */
    public TextSelectionCallbacks(final TextState textState, final boolean isStartHandle) {
        this.textState = textState;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onDragStart() {
        final TextState textState = this.textState;
        textState.setDraggingHandle(null);
        textState.setCurrentDragPosition(null);
        textState.updateToolbar(true);
    }

    @Override
    public final void onDragUpdate(final long n, final KindTag kind) {}

    @Override
    public final void onDragEnd() {
        final TextState textState = this.textState;
        textState.setDraggingHandle(null);
        textState.setCurrentDragPosition(null);
        textState.updateToolbar(true);
    }

    @Override
    public final void onSelectionStart() {
        final boolean isStartHandle = this.isStartHandle;
        SelectionHandle selectionHandle;
        if (isStartHandle) {
            selectionHandle = SelectionHandle.SelectionStart;
        }
        else {
            selectionHandle = SelectionHandle.SelectionEnd;
        }
        final TextState textState = this.textState;
        textState.setDraggingHandle(selectionHandle);
        // The handle position is packed and then translated through the layout result to get the
        // drag start.
        final long position = OffsetUtils.pack(textState.handlePosition(isStartHandle));
        final Layout layout = textState.layoutHolder;
        // With no layout or no layout result, the dragging handle stays set but the start
        // position, distance and handles flag are left untouched.
        if (layout != null) {
            final TextLayout layoutResult = layout.layoutResult();
            if (layoutResult != null) {
                final long start = layoutResult.translate(position);
                textState.dragBeginPosition = start;
                textState.setCurrentDragPosition(new PackedOffset(start));
                // Resetting the total distance and setting previousOffset to -1 makes the next
                // drag measure from this start rather than from an earlier drag.
                textState.dragTotalDistance = 0L;
                textState.previousOffset = -1;
                final Layout currentLayout = textState.layoutHolder;
                if (currentLayout != null) {
                    currentLayout.handlesVisible.setValue(Boolean.TRUE);
                }
                textState.updateToolbar(false);
            }
        }
    }

    @Override
    public final void onLongPressDrag(final long n) {
        final TextState textState = this.textState;
        // Deltas accumulate, and the position is always start plus total, not last position plus
        // delta: start (10,20) with deltas (3,0) then (2,1) gives total (5,1) and position
        // (15,21).
        final long distance = PackedOffset.plus(textState.dragTotalDistance, n);
        textState.dragTotalDistance = distance;
        final long dragPosition = PackedOffset.plus(textState.dragBeginPosition, distance);
        textState.setCurrentDragPosition(new PackedOffset(dragPosition));
        final TextValue value = textState.currentValue();
        final PackedOffset current = textState.currentDragPosition();
        // The position was set two lines above, so this null check passes unless
        // setCurrentDragPosition stores nothing.
        current.getClass();
        final long packed = current.packed;
        final KindTag selectionMode = FeatureFlags.selectionMode;
        final IndexedLambda lambda = new IndexedLambda(9);
        // isStartHandle tells updateSelection which end of the selection this drag moves.
        textState.updateSelection(value, packed, false, isStartHandle, selectionMode, true, lambda);
        textState.updateToolbar(false);
    }

    @Override
    public final void onCancel() {}
}
