/*
 * Drag observer for one selection handle, either start or end, driving the selection state held in
 * manager. onStart records the handle's layout offset in startPosition. Each onDrag adds to
 * dragDelta and asks updateSelection to move the selection to startPosition plus dragDelta. onDown
 * publishes the drag position and handle type and marks the selection inactive, while onUp, onStop
 * and onCancel all undo those three changes in the same way.
 */
package unnamed;

public final class SelectionDragHandler2 implements DragObserver {
    public final boolean isStartHandle;
    public final ChunkSource manager;
    /**
     * Layout offset where the current stretch of dragging began; it starts as the unspecified
     * value and is rebased after each accepted update.
     */
    public long startPosition;
    /**
     * Movement summed since startPosition was last accepted.
     */
    public long dragDelta;

    public SelectionDragHandler2(boolean isStartHandle, ChunkSource manager) {
        this.isStartHandle = isStartHandle;
        this.manager = manager;
        // packed "unspecified" offset
        this.startPosition = 9205357640488583168L;
        this.dragDelta = 0L;
    }

    @Override
    public final void onStart(long downPosition, ScopeRef limits) {
        ChunkSource manager = this.manager;
        // Without selection info, nothing changes and any earlier startPosition is kept.
        if (manager.getSelectionInfo() != null) {
            Selection selection = manager.getSelection();
            SelectionAnchor anchor = this.isStartHandle ? selection.start : selection.end;
            Object found = manager.registrar.selectables.get(anchor.selectableId);
            // A missing registrar entry, like a missing layout below, is logged and handed to
            // ProtoSerialization.throwUnsupportedOperation; the return stops the method if that
            // call comes back.
            if (found == null) {
                Logs.warn("SelectionRegistrar should contain the current selection's selectableIds");
                ProtoSerialization.throwUnsupportedOperation();
                return;
            }
            Selectable selectable = (Selectable) found;
            TextLayout it = selectable.getLayout();
            if (it == null) {
                Logs.warn("Current selectable should have layout coordinates.");
                ProtoSerialization.throwUnsupportedOperation();
                return;
            }
            long handlePosition = selectable.getHandlePosition(selection, this.isStartHandle);
            // skip when the handle position is the unspecified offset
            if ((9223372034707292159L & handlePosition) != 9205357640488583168L) {
                handlePosition = SelectionHandles.decrementY(handlePosition);
                this.startPosition = manager.getPositionMapper().getLayoutOffset(it, handlePosition);
                this.dragDelta = 0L;
            }
        }
    }

    @Override
    public final void onDown() {
        boolean isStartHandle = this.isStartHandle;
        ChunkSource manager = this.manager;
        // Only acts once manager already holds a drag position for this handle's side.
        if ((isStartHandle ? (PackedOffset) manager.startDragPosition.getValue() : (PackedOffset) manager.endDragPosition.getValue()) != null) {
            Selection selection = manager.getSelection();
            if (selection != null) {
                SelectionAnchor anchor = isStartHandle ? selection.start : selection.end;
                Selectable selectable = manager.selectableFor(anchor);
                if (selectable != null) {
                    TextLayout it = selectable.getLayout();
                    if (it != null) {
                        long handlePosition = selectable.getHandlePosition(selection, isStartHandle);
                        if ((9223372034707292159L & handlePosition) != 9205357640488583168L) {
                            handlePosition = SelectionHandles.decrementY(handlePosition);
                            long layoutOffset = manager.getPositionMapper().getLayoutOffset(it, handlePosition);
                            manager.dragPosition.setValue(new PackedOffset(layoutOffset));
                            SelectionHandle handle = isStartHandle ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
                            manager.handleType.setValue(handle);
                            // Cleared while dragging; onUp, onStop and onCancel set it back to
                            // true.
                            manager.setSelectionActive(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDrag(long dragDistance) {
        ChunkSource manager = this.manager;
        if (manager.getSelectionInfo() != null) {
            // The delta accumulates: if updateSelection refuses, the next drag is still measured
            // from the same startPosition, so two moves of 3 and 4 try startPosition plus 7.
            this.dragDelta = PackedOffset.add(this.dragDelta, dragDistance);
            long newPosition = PackedOffset.add(this.startPosition, this.dragDelta);
            if (manager.updateSelection(newPosition, this.startPosition, this.isStartHandle, CompositionLocalKey.DEFAULT)) {
                this.startPosition = newPosition;
                this.dragDelta = 0L;
            }
        }
    }

    @Override
    public final void onUp() {
        ChunkSource manager = this.manager;
        // onUp, onStop and onCancel share this reset, so a cancelled drag leaves the same state as
        // a finished one.
        manager.setSelectionActive(true);
        manager.handleType.setValue(null);
        manager.dragPosition.setValue(null);
    }

    @Override
    public final void onStop() {
        ChunkSource manager = this.manager;
        manager.setSelectionActive(true);
        manager.handleType.setValue(null);
        manager.dragPosition.setValue(null);
    }

    @Override
    public final void onCancel() {
        ChunkSource manager = this.manager;
        manager.setSelectionActive(true);
        manager.handleType.setValue(null);
        manager.dragPosition.setValue(null);
    }
}
