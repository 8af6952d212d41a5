/*
 * A draw node that either fills its bounds with a tint or draws an outline with a painter built
 * from the brush. It reuses the last painter while the size, layout direction and brush stay the
 * same. dispose clears that cache and requests a redraw, and onMessage forwards the current brush
 * to a property receiver.
 */
package unnamed;

public final class PainterNode extends ComposeBase implements RenderHost, Disposable2, NodeMessageListener {
   public long tint;
   public NodeShape brush;
   public long cachedSize;
   public LayoutDirection3 cachedLayoutDirection;
   public EffectUtils cachedPainter;
   public NodeShape cachedBrush;
   /**
    * Filled by the observed rebuild in onEvent and cleared right after it is read, so it never
    * outlives one draw.
    */
   public EffectUtils pendingPainter;

   @Override
   public final void onMessage(PropertyReceiver receiver) {
      NodeOps.applyProperty(receiver, this.brush);
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void dispose() {
      // Resetting every cached key field makes the next draw miss the cache and rebuild the
      // painter.
      this.cachedSize = 9205357640488583168L;
      this.cachedLayoutDirection = null;
      this.cachedPainter = null;
      this.cachedBrush = null;
      ContextUtils.invalidateDraw(this);
   }

   @Override
   public final void onEvent(LayerDrawScope scope) {
      DrawTarget target = scope.target;
      // When the brush is ChannelFactory.scheduler, only a tinted rectangle is drawn, and nothing
      // at all if the tint is unspecified.
      if (this.brush == ChannelFactory.scheduler) {
         if (!ColorCompare.same(this.tint, PaintDefaults.UNSPECIFIED)) {
            DrawTarget.fillRect(scope, this.tint, 0L, 0L, 0.0F, 126);
         }
      } else {
         EffectUtils painter;
         if (PackedSize.areEqual(target.size(), this.cachedSize)
            && scope.getLayoutDirection() == this.cachedLayoutDirection
            && Equality.areEqual(this.cachedBrush, this.brush)) {
            painter = this.cachedPainter;
            painter.getClass();
         } else {
            // Rebuilds the painter while observing state reads; the result lands in pendingPainter.
            ChatScreenHelpers.observeReads(this, new NodeLambda(this, scope, (byte)4));
            painter = this.pendingPainter;
            this.pendingPainter = null;
         }

         // The cache key is refreshed after both a cache hit and a rebuild.
         this.cachedPainter = painter;
         this.cachedSize = target.size();
         this.cachedLayoutDirection = scope.getLayoutDirection();
         this.cachedBrush = this.brush;
         painter.getClass();
         if (!ColorCompare.same(this.tint, PaintDefaults.UNSPECIFIED)) {
            ContextUtils.drawOutline(scope, painter, this.tint);
         }
      }

      // Content is drawn last, over the background, in every branch.
      scope.drawContent();
   }
}
