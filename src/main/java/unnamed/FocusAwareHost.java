/*
 * Node that delegates to a FocusTarget whose callback is this node's onFocusStateChange. When
 * observed reads change, it reruns an observation block that fills a holder with a subscription
 * entry. Only while the target is focused does it release the previous pending entry, activate the
 * new one and keep it.
 */
package unnamed;

public final class FocusAwareHost extends NodeDelegator implements ObservingNode, FocusListener {
   public SubscriptionEntry pendingJob;
   public final FocusTarget focusTarget;

   public FocusAwareHost() {
      FocusTarget target = new FocusTarget(0,
            new MethodRefLambda(2, this, FocusAwareHost.class, "onFocusStateChange",
            "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0,
            (byte) 3), 9);
      this.delegate(target);
      this.focusTarget = target;
   }

   @Override
   public final void onObservedReadsChanged() {
      ValueHolder holder = new ValueHolder();
      ReadObservation.observeReads(this, new ObserveBlock(holder, this, (byte) 6));
      SubscriptionEntry entry = (SubscriptionEntry) holder.element;
      if (this.focusTarget.getFocusState().isFocused()) {
         SubscriptionEntry previous = this.pendingJob;
         if (previous != null) {
            previous.release();
         }
         if (entry != null) {
            entry.activate();
         } else {
            entry = null;
         }
         // A null entry still releases the old one and leaves pendingJob null.
         this.pendingJob = entry;
      }
   }
}
