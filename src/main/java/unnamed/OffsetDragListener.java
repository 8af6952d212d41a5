/*
 * Turns drag callbacks into calls on a DragTargetImpl, tracking positions as packed offsets.
 * onStart records where the drag began and where the layout sits in root coordinates. onDrag
 * accumulates deltas and compensates for any movement of the layout itself. onStop and onCancel
 * end an active drag and return both positions to the no-position value.
 */
package unnamed;

public final class OffsetDragListener implements DragListener {
   public final ValueSource offsetSource;
   public final ValueSource stateSource;
   public final DragTarget controller;
   /**
    * Position last accepted by updateDrag, or the no-position value between drags.
    */
   public long lastOffset;
   public long startOffset;
   /**
    * Deltas not yet accepted; it keeps growing while updateDrag returns false.
    */
   public long accumulatedDelta;
   public ScopeRef dispatchScope;
   public OffsetDragListener(ValueSource source, ValueSource state, DragTarget controller) {
      this.offsetSource = source;
      this.stateSource = state;
      this.controller = controller;
      // Both 32-bit halves hold a float NaN, meaning no position yet.
      this.lastOffset = 9205357640488583168L;
      this.startOffset = 9205357640488583168L;
      this.accumulatedDelta = 0L;
      this.dispatchScope = Defaults4.defaultScope;
   }
   @Override public void onStart(long j, ScopeRef dragScope) {
      this.dispatchScope = dragScope;
      TextLayout textLayout = (TextLayout) this.stateSource.get();
      if (textLayout != null) {
         // A detached layout returns early, skipping the accumulator reset below.
         if (!textLayout.isAttached()) {
            return;
         }
         ((DragTargetImpl) this.controller).startDrag(textLayout, j, this.dispatchScope, true);
         this.lastOffset = j;
         // The root position of the layout's local origin, used as a baseline for detecting layout
         // movement.
         this.startOffset = textLayout.localToRoot(0L);
      }
      if (DragTargets.isActive(this.controller, ((Number) this.offsetSource.get()).longValue())) {
         this.accumulatedDelta = 0L;
      }
   }
   @Override public void onStop() {
      if (DragTargets.isActive(this.controller, ((Number) this.offsetSource.get()).longValue())) {
         ((DragTargetImpl) this.controller).endDrag();
      }
      // The accumulator is not cleared here; onStart clears it when the target is active.
      this.lastOffset = 9205357640488583168L;
      this.startOffset = 9205357640488583168L;
   }
   @Override public void onDown() {
   }
   @Override public void onUp() {
   }
   @Override public void onDrag(long j) {
      TextLayout textLayout = (TextLayout) this.stateSource.get();
      if (textLayout == null || !textLayout.isAttached()) {
         return;
      }
      if (!DragTargets.isActive(this.controller, ((Number) this.offsetSource.get()).longValue())) {
         return;
      }
      this.accumulatedDelta = AnyNode.plus(this.accumulatedDelta, j);
      long currentPosition = textLayout.localToRoot(0L);
      // Subtracts how far the layout moved since the baseline. Example, as x and y pairs:
      // lastOffset (10, 10) plus delta (5, 0), with the layout moved (2, 0), gives (13, 10).
      long originShift = AnyNode.minus(currentPosition, this.startOffset);
      long targetPosition = AnyNode.plus(this.lastOffset, this.accumulatedDelta);
      long position = AnyNode.minus(targetPosition, originShift);
      DragTarget dragController = this.controller;
      long previousPosition = this.lastOffset;
      ScopeRef dragScope = this.dispatchScope;
      if (((DragTargetImpl) dragController).updateDrag(textLayout, position, previousPosition, dragScope, true)) {
         // Only an accepted update rebases the positions and clears the accumulator.
         this.lastOffset = position;
         this.startOffset = textLayout.localToRoot(0L);
         this.accumulatedDelta = 0L;
      }
   }
   @Override public void onCancel() {
      if (DragTargets.isActive(this.controller, ((Number) this.offsetSource.get()).longValue())) {
         ((DragTargetImpl) this.controller).endDrag();
      }
      this.lastOffset = 9205357640488583168L;
      this.startOffset = 9205357640488583168L;
   }
}
