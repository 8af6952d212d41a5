/*
 * Mouse-driven text selection for an editable field. handlePress records the press point and
 * anchors the selection, handleMove extends it, and isHovering selects up to the pointer with drag
 * turned off. All three refuse, returning false, when the field is not editable, has no layout or
 * is empty. They share lastOffset, the anchor, and downPosition, the press point, which
 * updateSelection uses to rebuild the range. reset clears the pointer type and completes the
 * gesture only while dragEnabled holds.
 */
package unnamed;

public final class TextSelectionGestures implements TouchPointerHandler {
    public final MultiStepFunction scrollHandle;
    public final PresenterHost textState;
    /**
     * -1 means no anchor yet, and updateSelection then derives one from downPosition.
     */
    public int lastOffset = -1;
    // Two NaN floats packed into one long: no press position recorded yet.
    public long downPosition = 9205357640488583168L;
    /**
     * Set on press only for two or more clicks. Hover, or a move that changes the selection,
     * clears it.
     */
    public boolean dragEnabled = true;

    public TextSelectionGestures(PresenterHost textState, MultiStepFunction scrollHandle) {
        this.textState = textState;
        this.scrollHandle = scrollHandle;
    }

    @Override
    public boolean isHovering(long offset) {
        PresenterHost textState = this.textState;
        LayoutResult layoutResult = textState.layoutState.getLayout();
        if (!textState.editable || layoutResult == null || textState.editor.currentValue().text.length() == 0) {
            return false;
        }
        this.dragEnabled = false;
        this.scrollHandle.run();
        this.updateSelection(offset, VoiceAudioHelper.TAG_ZERO, layoutResult, false);
        return true;
    }

    public final long updateSelection(long position, KindTag selectionAdjustment, LayoutResult textLayoutResult, boolean isStartHandle) {
        int lastOffset2 = this.lastOffset;
        int lastLocalChar = textLayoutResult.layoutInput.text.content.length();
        // An anchor outside 0..text length is replaced by what findLineIndex returns for the press
        // point.
        if (lastOffset2 < 0 || lastOffset2 > lastLocalChar) {
            lastOffset2 = this.textState.layoutState.findLineIndex(this.downPosition, false);
        }
        int newLineIndex = this.textState.layoutState.findLineIndex(position, false);
        long startHandle = this.textState.computeSelection(this.textState.editor.currentValue(), lastOffset2, newLineIndex, false, selectionAdjustment, false, isStartHandle, null);
        // The first non-collapsed selection fixes the anchor to its start, held in the high 32
        // bits.
        if (this.lastOffset == -1 && !RangeLong.isCollapsed(startHandle)) {
            this.lastOffset = (int) (startHandle >> 32);
        }
        // A reversed range is swapped before storing, e.g. packed (9, 4) becomes (4, 9).
        if (RangeLong.isReversed(startHandle)) {
            startHandle = RangePacker.pack((int) (0xffffffffL & startHandle), (int) (startHandle >> 32));
        }
        this.textState.editor.setSelection(startHandle);
        this.textState.setCursorMode(CursorMode.Selection);
        return startHandle;
    }

    @Override
    public boolean isPressed(long localPosition) {
        return true;
    }

    @Override
    public boolean handleMove(long offset, KindTag selectionAdjustment) {
        PresenterHost textState = this.textState;
        TextLayoutState textLayoutState = textState.layoutState;
        EditorState textFieldValue = textState.editor;
        LayoutResult layoutResult = textLayoutState.getLayout();
        if (!textState.editable || layoutResult == null || textFieldValue.currentValue().text.length() == 0) {
            return false;
        }
        // The selection is applied on every move; only a move that changes it turns drag off.
        if (!RangeLong.same(textFieldValue.currentValue().selection, this.updateSelection(offset, selectionAdjustment, layoutResult, false))) {
            this.dragEnabled = false;
        }
        return true;
    }

    @Override
    public void reset() {
        PresenterHost textState = this.textState;
        PointerType pointerType = PointerType.None;
        textState.pointerTypeState.setValue(pointerType);
        if (this.dragEnabled) {
            textState.completeGesture();
        }
    }

    @Override
    public boolean handlePress(long position, KindTag selectionAdjustment, int clickCount) {
        PresenterHost textState = this.textState;
        TextLayoutState textLayoutState = textState.layoutState;
        LayoutResult layoutResult = textLayoutState.getLayout();
        if (!textState.editable || layoutResult == null || textState.editor.currentValue().text.length() == 0) {
            return false;
        }
        this.dragEnabled = clickCount >= 2;
        PointerType pointerType = PointerType.Mouse;
        textState.pointerTypeState.setValue(pointerType);
        this.scrollHandle.run();
        // Both anchors are cleared so updateSelection starts from the new press point. The start
        // of the resulting selection then becomes the anchor.
        textState.dragStartOffset = -1;
        this.lastOffset = -1;
        this.downPosition = position;
        this.lastOffset = (int) (this.updateSelection(position, selectionAdjustment, layoutResult, true) >> 32);
        return true;
    }
}
