/*
 * DragTarget that reports itself enabled from the isActive state, runs drags as suspending
 * DragAction blocks, and forwards scroll deltas to a delegate callback. All three ObservableState
 * flags start false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SwipeController implements DragTarget {
   public final Callback3 delegate;
   public final DragListener listener;
   public final Channel2 channel;
   public final ObservableState isActive;
   public final ObservableState isDragging;
   public final ObservableState isPrepared;

   public SwipeController(Callback3 delegate) {
      this.delegate = delegate;
      this.listener = new DragListener(this);
      this.channel = new Channel2();
      Boolean initial = Boolean.FALSE;
      this.isActive = StateFactory.create(initial);
      this.isDragging = StateFactory.create(initial);
      this.isPrepared = StateFactory.create(initial);
   }

   @Override
   public final boolean isEnabled() {
      return (Boolean)this.isActive.getValue();
   }

   @Override
   public final Object drag(DragMode mode, DragBlock block, Continuation continuation) {
      Object result = SuspendScopes.run(continuation, new DragAction(this, mode, block, null, (byte) 6));
      // The suspension marker is passed through so the caller suspends; otherwise the drag has
      // finished and Unit is returned.
      return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }

   @Override
   public final float consumeScroll(float deltaFactor) {
      // Returns the Number the delegate produces for the factor, as a float.
      return ((Number)this.delegate.invoke(deltaFactor)).floatValue();
   }
}
