/*
 * Draw node that caches the result set by a DrawCacheScope and replays it on each draw. The first
 * draw after an invalidation clears cache.drawResult and runs a block while observing reads. That
 * block must set drawResult; later draws reuse it until invalidateCache runs. Reset, stop, cancel,
 * onDispose and dispose all invalidate the cache. The constructor stores this node in
 * cache.params.
 */
package unnamed;

public final class DrawCacheNode extends ComposeBase implements Disposable2, LayoutScope, RenderHost {
   public boolean isDrawn;
   public final DrawCacheScope cache;
   public Logger2 drawBlock;

   public DrawCacheNode(DrawCacheScope cache, Logger2 drawBlock) {
      this.cache = cache;
      this.drawBlock = drawBlock;
      cache.params = this;
   }

   @Override
   public final void reset() {
      this.invalidateCache();
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void onStopped() {
      this.invalidateCache();
   }

   @Override
   public final void onCanceled() {
      this.invalidateCache();
   }

   @Override
   public final Density2 getConstraints() {
      Density2 density = EffectUtils.requireLayoutNode(this).density;
      return density;
   }

   /**
    * Clearing isDrawn and drawResult together forces the next onEvent to rebuild the result before
    * drawing.
    */
   public final void invalidateCache() {
      this.isDrawn = false;
      this.cache.drawResult = null;
      ContextUtils.invalidateDraw(this);
   }

   @Override
   public final void onDispose() {
      this.invalidateCache();
   }

   @Override
   public final long getDensity() {
      return Delay2.toSize(EffectUtils.requireCoordinator(this, 4).size);
   }

   @Override
   public final LayoutDirection3 getLayoutDirection() {
      LayoutDirection3 layoutDirection = EffectUtils.requireLayoutNode(this).layoutDirection;
      return layoutDirection;
   }

   @Override
   public final void dispose() {
      this.invalidateCache();
   }

   @Override
   public final void onEvent(LayerDrawScope scope) {
      if (!this.isDrawn) {
         final DrawCacheScope cache = this.cache;
         cache.drawResult = null;
         ChatScreenHelpers.observeReads(this, new Unit4(this, cache, (byte) 13));
         // The rebuild fails with an IllegalStateException if the block left drawResult null.
         if (cache.drawResult == null) {
            throw Strings.illegalState("DrawResult not defined, did you forget to call onDraw?");
         }

         this.isDrawn = true;
      }

      FutureFunction result = this.cache.drawResult;
      ((Logger2) result.block).invoke(scope);
   }
}
