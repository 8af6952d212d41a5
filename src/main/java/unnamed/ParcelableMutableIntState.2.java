/*
 * Keeps a scroll offset that brings a requested rectangle into view and stays between zero and the
 * content overflow. remeasure stores that maximum in scrollVelocity, scrolls only when the rect's
 * top-left corner changed, then clamps the offset and records the viewport size in anchorIndex.
 */
package unnamed;

public final class ParcelableMutableIntState {
   public final FloatStateHolder scrollOffset;
   public final FloatStateHolder scrollVelocity = new FloatStateHolder(0.0F);
   public final IntStateHolder anchorIndex = new IntStateHolder(0);
   public RequestData2 visibleRect;
   public final ParcelableMutableState layoutCache;
   public long previousSize;
   public static final Animator2 FLING = RequestData.saverOf(new SaveLambdas((byte)18), new RestoreLambdas((byte)22));

   public ParcelableMutableIntState(Orientation3 orientation, float initialOffset) {
      this.scrollOffset = new FloatStateHolder(initialOffset);
      this.visibleRect = RequestData2.EMPTY;
      this.previousSize = TextRanges.ZERO;
      MutationPolicy policy = MutationPolicy.INSTANCE;
      this.layoutCache = new ParcelableMutableState(orientation, policy);
   }

   public final void remeasure(Orientation3 orientation, RequestData2 visiblePoolRect, int viewportSize, int visibleSize) {
      float maxOffset = (float)(visibleSize - viewportSize);
      this.scrollVelocity.setFloatValue(maxOffset);
      float start = visiblePoolRect.left;
      float top = visiblePoolRect.top;
      RequestData2 previous = this.visibleRect;
      float previousLeft = previous.left;
      // A rect whose top-left corner did not move causes no scroll even if its size changed, and
      // visibleRect is replaced only in this branch.
      if (start != previousLeft || top != previous.top) {
         float end;
         if (orientation == Orientation3.Vertical) {
            end = visiblePoolRect.bottom;
            start = top;
         } else {
            end = visiblePoolRect.right;
         }

         float delta = 0.0F;
         float offset = this.scrollOffset.floatValue();
         float visibleEnd = offset + (float)viewportSize;
         // scroll so that the rect is brought into the visible viewport
         if (end > visibleEnd) {
            delta = end - visibleEnd;
         } else if (start < offset) {
            // Example: offset 50 and viewport 100 show 50 to 150. Rect 20 to 60 fits, so delta is
            // 20 − 50 = −30 and its start aligns; rect 20 to 140 is 120 long, so delta is 140 −
            // 150 = −10 and its end aligns instead.
            if (end - start > (float)viewportSize) {
               delta = end - visibleEnd;
            } else if (end - start <= (float)viewportSize) {
               delta = start - offset;
            }
         }

         float current = this.scrollOffset.floatValue();
         this.scrollOffset.setFloatValue(current + delta);
         this.visibleRect = visiblePoolRect;
      }

      float current = this.scrollOffset.floatValue();
      this.scrollOffset.setFloatValue(ByteRange.clamp(current, 0.0F, maxOffset));
      this.anchorIndex.setIntValue(viewportSize);
   }
}
