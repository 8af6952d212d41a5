/*
 * Turns pointer events into text selection changes on a SelectionController. Press, move and hover
 * each need a layout result. Press and move also need focus and non-empty text, and hover needs
 * focus. Each event ends in selectLocation, which asks the controller for a range and switches it
 * to cursor or selection mode. lastResult and pending let reset restore the range recorded by a
 * press with a count of two or more, as long as no later event produced a different range.
 */
package unnamed;

public final class SelectionSeeker implements TouchPointerHandler {
    /**
     * Range recorded by the last press whose last argument was 2 or more; null until such a press
     * happens.
     */
    public RangeLong lastResult;
    public final SelectionController owner;
    /**
     * Stays true while every range computed since that press has equalled lastResult; reset
     * restores only while it is true.
     */
    public boolean pending;

    public SelectionSeeker(SelectionController selectionController) {
        this.owner = selectionController;
        this.pending = true;
    }

    @Override // unnamed.TouchPointerHandler
    public final boolean isPressed(long j) {
        SelectionController selectionController = this.owner;
        // isPressed only reselects at the point, passing false and TAG_ZERO. It neither requests
        // focus nor changes the drag position.
        if (selectionController.hasFocus() && selectionController.getTextFieldValue().annotatedString.text.length() > 0) {
            LayoutResultHolder layoutResultHolder = selectionController.layoutResult;
            if ((layoutResultHolder != null ? layoutResultHolder.getLayoutResult() : null) != null) {
                selectLocation(selectionController.getTextFieldValue(), j, false, VoiceAudioHelper.TAG_ZERO);
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.TouchPointerHandler
    public final void reset() {
        if (this.pending) {
            this.owner.restoreSelection(this.lastResult);
        }
    }

    @Override // unnamed.TouchPointerHandler
    public final boolean handlePress(long j, KindTag kindTag, int i) {
        SelectionController selectionController = this.owner;
        if (selectionController.hasFocus() && selectionController.getTextFieldValue().annotatedString.text.length() > 0) {
            LayoutResultHolder layoutResultHolder = selectionController.layoutResult;
            if ((layoutResultHolder != null ? layoutResultHolder.getLayoutResult() : null) != null) {
                FocusRequester focusRequester = selectionController.focusRequester;
                if (focusRequester != null) {
                    FocusRequester.requestFocus(focusRequester);
                }
                // The press stores the drag position and sets lastOffset to -1 before selecting,
                // so the controller computes from this point.
                selectionController.dragPosition = j;
                selectionController.lastOffset = -1;
                selectionController.setSelectionActive(true);
                // The press passes true where move and hover pass false.
                long selectLocation = selectLocation(selectionController.getTextFieldValue(), selectionController.dragPosition, true, kindTag);
                // With a last argument of 2 or more, the range is recorded and marked pending so
                // reset can bring it back. A lower value leaves the earlier record in place.
                if (i >= 2) {
                    this.pending = true;
                    this.lastResult = new RangeLong(selectLocation);
                }
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.TouchPointerHandler
    public final boolean handleMove(long j, KindTag kindTag) {
        SelectionController selectionController = this.owner;
        if (selectionController.hasFocus() && selectionController.getTextFieldValue().annotatedString.text.length() > 0) {
            LayoutResultHolder layoutResultHolder = selectionController.layoutResult;
            if ((layoutResultHolder != null ? layoutResultHolder.getLayoutResult() : null) != null) {
                selectLocation(selectionController.getTextFieldValue(), j, false, kindTag);
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.TouchPointerHandler
    public final boolean isHovering(long j) {
        SelectionController selectionController = this.owner;
        LayoutResultHolder layoutResultHolder = selectionController.layoutResult;
        // Hover does not need non-empty text. Once layout and focus are present, it clears
        // lastOffset, requests focus and selects at the point.
        if ((layoutResultHolder != null ? layoutResultHolder.getLayoutResult() : null) == null || !selectionController.hasFocus()) {
            return false;
        }
        selectionController.lastOffset = -1;
        FocusRequester focusRequester = selectionController.focusRequester;
        if (focusRequester != null) {
            FocusRequester.requestFocus(focusRequester);
        }
        selectLocation(selectionController.getTextFieldValue(), j, false, VoiceAudioHelper.TAG_ZERO);
        return true;
    }

    public final long selectLocation(TextFieldValue textFieldValue, long j, boolean z, KindTag kindTag) {
        SelectionController selectionController = this.owner;
        // The remaining flags are passed as false, and the last argument as null.
        long computeSelection = selectionController.computeSelection(textFieldValue, j, z, false, kindTag, false, null);
        // Any range other than the recorded one clears pending, so a later reset no longer
        // restores it.
        if (!RangeLong.isSameRange(computeSelection, this.lastResult)) {
            this.pending = false;
        }
        // A collapsed range, whose start equals its end, is shown as a cursor; any other range is
        // shown as a selection.
        selectionController.setMode(RangeLong.isCollapsed(computeSelection) ? SelectionMode.Cursor : SelectionMode.Selection);
        return computeSelection;
    }
}
