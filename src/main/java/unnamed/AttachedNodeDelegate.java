/*
 * Links a node attachment to three callbacks and caches the last info returned by the lookup
 * callback. onAttach and onDetach write the lifecycle state and a back-reference into the shared
 * attachment. open falls back to the cached value when the node is not attached or the lookup
 * yields null. Because the cache starts at ZERO and only takes non-null values, getLength always
 * reads a size from a non-null buffer.
 */
package unnamed;

public final class AttachedNodeDelegate extends TaskDispatcher2 implements QualitySource, BoundsProvider {
   public NodeAttachment attachment;
   public Callback3 measurer;
   public Callback3 placer;
   public Callback3 lookupProvider;
   public Buffer2 cachedInfo;
   public Controller coordinatorOwner;
   public final LazyValue lazyState;

   public AttachedNodeDelegate(NodeAttachment attachment, Callback3 measurer, Callback3 placer, Callback3 lookupProvider) {
      this.attachment = attachment;
      this.measurer = measurer;
      this.placer = placer;
      this.lookupProvider = lookupProvider;
      // getLazyState reads this lazy value and casts it to DelegateState.
      this.lazyState = Lazies.create(new SwitchingLambda(this, (byte)12));
      // Gives open a non-null fallback before any lookup has succeeded.
      this.cachedInfo = Buffer2.ZERO;
   }

   @Override
   public final DelegateState getLazyState() {
      return (DelegateState)(this.lazyState.getValue());
   }

   @Override
   public final void onAttach() {
      NodeAttachment attachment = this.attachment;
      attachment.state = LifecycleState.Attached;
      attachment.node = this;
   }

   @Override
   public final void onDetach() {
      NodeAttachment attachment = this.attachment;
      attachment.state = LifecycleState.Detached;
      // Clearing the back-reference undoes the assignment made in onAttach.
      attachment.node = null;
   }

   @Override
   public final long getLength(TextLayout layout) {
      return this.open(layout).getSize();
   }

   @Override
   public final Buffer2 open(TextLayout layout) {
      if (!this.isAttached) {
         return this.cachedInfo;
      } else {
         // Only a non-null result replaces the cache, so a lookup that returns null keeps handing
         // out the last good value.
         Buffer2 info = (Buffer2)this.lookupProvider.invoke(layout);
         if (info == null) {
            return this.cachedInfo;
         } else {
            this.cachedInfo = info;
            return info;
         }
      }
   }
}
