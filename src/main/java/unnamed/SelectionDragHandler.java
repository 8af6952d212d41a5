/*
 * Turns a touch drag into text selection changes on the cursor host. onDragStart stores the start
 * position and then either selects at a point on the text, which fixes anchorIndex, or places a
 * collapsed cursor when the point is off the text. onDrag adds each delta, maps the anchor and
 * current positions to offsets and pushes the range through applyEdit. onStop and onCancel run
 * resetDrag, which restores the fields.
 */
package unnamed;

public final class SelectionDragHandler implements DragObserver {

   public final ConnectionPool cursorHost;
   public final ComposeLambdaFactory2 selectionHost;
   /**
    * Offset where the selection starts; -1 means none is fixed yet, so onDrag derives the start
    * from anchorPosition.
    */
   public int anchorIndex;
   public long anchorPosition;
   public long dragDistance;
   public SelectionHandle selectionAffinity;
   /**
    * Cleared by a cursor placement or a changed selection; resetDrag calls finishDrag only while
    * it is still true.
    */
   public boolean pendingReset;
   public ScopeRef dragAdjustment;

   public SelectionDragHandler(ConnectionPool cursorHost, ComposeLambdaFactory2 selectionHost) {
      this.cursorHost = cursorHost;
      this.selectionHost = selectionHost;
      this.anchorIndex = -1;
      // Packed position value that marks that no drag is in progress
      this.anchorPosition = 9205357640488583168L;
      this.dragDistance = 0L;
      this.selectionAffinity = SelectionHandle.SelectionEnd;
      this.pendingReset = true;
      this.dragAdjustment = CompositionLocalKey.EMPTY;
   }

   @Override
   public final void onDragStart(long position, ScopeRef adjustment) {
      ConnectionPool host = this.cursorHost;
      boolean enabled = host.enabled;
      StreamSource editState = host.editState;
      LayoutHolder layoutLookup = host.layoutHolder;
      if (enabled) {
         host.updateSelection(this.selectionAffinity, position);
         host.showCursorHandle(false);
         host.pointerTypeState.setValue(mw6.Touch);
         this.anchorPosition = position;
         this.dragDistance = 0L;
         host.pendingIndex = -1;
         this.pendingReset = true;
         this.dragAdjustment = adjustment;
         // Without a layout only the state above is reset.
         if (layoutLookup.getLayout() != null) {
            boolean onText = layoutLookup.isOnText(position);
            if (onText) {
               if (editState.getState().text.length() != 0) {
                  int offset = layoutLookup.offsetForPosition(position, true);
                  long newValue = host.applyEdit(new ot6(host.editState.getState(), ry6.b, null, null, null, null, null, 124), offset, offset, false, this.dragAdjustment, false, false, new EditRequest(0));
                  editState.setSelectionRange(newValue);
                  host.setHandleKind(SelectionMode.Selection);
                  // The high 32 bits of the new range become the fixed anchor for later drag
                  // steps.
                  this.anchorIndex = (int)(newValue >> 32);
               }
            } else {
               int offset = layoutLookup.offsetForPosition(position, true);
               Haptics haptics = host.haptics;
               if (haptics != null) {
                  ((t25) haptics).a(0);
               }

               long newValue = AsyncRunner.packRange(offset, offset);
               editState.setSelectionRange(newValue);
               host.showCursorHandle(true);
               this.pendingReset = false;
               host.setHandleKind(SelectionMode.Cursor);
            }
         }
      }

   }

   @Override
   public final void onDrag(long delta) {
      ConnectionPool host = this.cursorHost;
      boolean enabled = host.enabled;
      StreamSource inputState = host.editState;
      LayoutHolder layoutLookup = host.layoutHolder;
      if (enabled && layoutLookup.getLayout() != null && inputState.getState().text.length() != 0) {
         // dragDistance accumulates every delta, so the position is the start position plus the
         // sum so far, not just the last delta.
         long distance = this.dragDistance = PackedOffset.add(this.dragDistance, delta);
         long position = PackedOffset.add(this.anchorPosition, distance);

         int start, end;
         ScopeRef dragAdjustment;

         // With no fixed anchor and a point off the text, both offsets come from positions, and a
         // collapsed range uses EMPTY instead of the stored adjustment.
         if (this.anchorIndex < 0 && !layoutLookup.isOnText(position)) {
            start = layoutLookup.offsetForPosition(anchorPosition, true);
            end = layoutLookup.offsetForPosition(position, true);
            if (start == end) dragAdjustment = CompositionLocalKey.EMPTY;
            else dragAdjustment = this.dragAdjustment;
         } else {
            TextLayout layout = layoutLookup.getLayout();
            Disposable text;
            int length;
            if (layout != null && (text = layout.input.text) != null) {
               length = text.content.length();
            } else {
               length = 0;
            }

            int anchor = this.anchorIndex;
            Integer anchorValue = anchor;
            // An anchor outside 0..length of the layout text is dropped and the start is
            // recomputed from anchorPosition; for example, anchor 12 with a 10-character text.
            if (anchor < 0 || anchor > length) {
               anchorValue = null;
            }

            start = anchorValue != null ? anchorValue.intValue() : layoutLookup.offsetForPosition(anchorPosition, false);
            end = layoutLookup.offsetForPosition(position, false);
            // With still no anchor and a collapsed range, return before any edit, selection write
            // or host update.
            if (this.anchorIndex < 0 && start == end) {
               return;
            }

            dragAdjustment = this.dragAdjustment;
            host.setHandleKind(SelectionMode.Selection);
         }

         long previous = inputState.getState().selection;
         long updated = host.applyEdit(host.editState.getState(), start, end, false, dragAdjustment, false, false, new EditRequest(9));
         // The first result that passes the check fixes the anchor, so later steps keep the same
         // start.
         if (this.anchorIndex == -1 && !ry6.d(updated)) {
            this.anchorIndex = (int)(updated >> 32);
         }

         if (ry6.h(updated)) {
            // Swaps the halves, so a range packed as high 8, low 3 becomes high 3, low 8.
            updated = AsyncRunner.packRange((int)(updated & 4294967295L), (int)(updated >> 32));
         }

         if (!ry6.c(updated, previous)) {
            int updatedStart = (int)(updated >> 32);
            int previousStart = (int)(previous >> 32);
            int updatedEnd = (int)(updated & 4294967295L);
            int previousEnd = (int)(previous & 4294967295L);
            SelectionHandle affinity = SelectionHandle.SelectionStart;
            // Affinity becomes SelectionEnd when the end moved with the start fixed, or when both
            // moved and the midpoint grew. For example, (2,5) to (2,9) or to (4,9) (midpoint 3.5
            // to 6.5) gives End, while (2,5) to (0,5) keeps Start.
            if (updatedStart == previousStart || updatedEnd != previousEnd) {
               if (updatedStart == previousStart && updatedEnd != previousEnd
                     || (float)(updatedStart + updatedEnd) / 2.0F > (float)(previousStart + previousEnd) / 2.0F) {
                  affinity = SelectionHandle.SelectionEnd;
               }
            }

            this.selectionAffinity = affinity;
            this.pendingReset = false;
         }

         // The range is written except when previous fails the ry6.d check and updated passes it.
         if (ry6.d(previous) || !ry6.d(updated)) {
            inputState.setSelectionRange(updated);
         }

         host.updateSelection(this.selectionAffinity, position);
      }

   }

   /**
    * Restores the drag fields to their constructor values, sets the pointer type to None and
    * cancels selectionHost; because the marker is stored back, a repeated call does nothing.
    */
   public final void resetDrag() {
      // Only acts while a drag position is set
      if ((this.anchorPosition & 9223372034707292159L) != 9205357640488583168L) {
         this.cursorHost.clearDrag();
         this.anchorIndex = -1;
         this.anchorPosition = 9205357640488583168L;
         this.dragDistance = 0L;
         this.cursorHost.pendingIndex = -1;
         this.dragAdjustment = CompositionLocalKey.EMPTY;
         this.cursorHost.pointerTypeState.setValue(mw6.None);
         this.selectionHost.cancel();
         if (this.pendingReset) {
            this.cursorHost.finishDrag();
         }
      }

   }

   /**
    * Stop and cancel end a drag the same way, and up and down need no action.
    */
   @Override
   public final void onStop() {
      resetDrag();
   }

   @Override
   public final void onCancel() {
      resetDrag();
   }

   @Override
   public final void onUp() {
   }

   @Override
   public final void onDown() {
   }
}
