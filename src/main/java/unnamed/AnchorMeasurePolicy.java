package unnamed;

import java.util.List;

/**
 * Measures the first child and places it above the anchor, below it, or shifted toward whichever
 * edge overflows less. The chosen shift is written to shiftState. This is the measure policy of a message's
 * actions menu (ChatMessageComposablesKt.MessageActionsSheet): padding is the system bars' insets, anchorRect
 * the bubble's bounds in the host, gap the 8 dp offset, and flagState the menu's state that the placement block
 * fills with the menu's bounds.
 */
public final class AnchorMeasurePolicy extends ri6 {

   public final whb padding;
   public final by8 anchorRect;
   public final int gap;
   public final ParcelableMutableIntState shiftState;
   public final mg7 flagState;


   public AnchorMeasurePolicy(whb paddingValues, by8 anchorRect, int gap, ParcelableMutableIntState mutableIntState, mg7 mutableIntState1) {
      this.padding = paddingValues;
      this.anchorRect = anchorRect;
      this.gap = gap;
      this.shiftState = mutableIntState;
      this.flagState = mutableIntState1;
   }

   @Override
   public final si6 measure(ti6 measureScope, List list, long j) {
      // Only the first child is measured; any further children are ignored.
      ga8 bounds = ((mi6) Disposable3.first(list)).q(ConstraintsFactory.copy(j, 0, 0, 0, 0, 10));
      LayoutDirection layoutDirection = measureScope.getLayoutDirection();
      whb padding = this.padding;
      int paddingStart = padding.paddingStart(measureScope, layoutDirection);
      int paddingTopDp = padding.paddingTopDp(measureScope);

      int width = ConstraintsFactory.maxWidth(j) - paddingStart - padding.paddingEnd(measureScope, measureScope.getLayoutDirection());
      // Padding larger than the constraint clamps to zero instead of going negative.
      if (width < 0) width = 0;

      int height = ConstraintsFactory.maxHeight(j) - paddingTopDp - padding.paddingBottomDp(measureScope);
      if (height < 0) height = 0;
      // Width goes in the high 32 bits and height in the low 32. For example, 300 by 600 packs as
      // (300L << 32) | 600.
      long maxSize = ((long) width << 32) | (height & 0xFFFFFFFFL);

      by8 bounds1 = this.anchorRect;
      // The anchor is moved into padded content coordinates so it lines up with maxSize.
      int left = (int) bounds1.a - paddingStart;
      int top = (int) bounds1.b - paddingTopDp;
      int right = (int) bounds1.c - paddingStart;
      int bottom = (int) bounds1.d - paddingTopDp;
      GroupKey anchorBounds = new GroupKey(left, top, right, bottom);

      long bubbleSize = ((long) bounds.s << 32) | (bounds.X & 0xFFFFFFFFL);
      int gap = this.gap;
      int x = (int) (ChatComposablesKt.clampBoundsOffset(anchorBounds, maxSize, bubbleSize, gap) >> 32);

      int bubbleH = (int) (bubbleSize & 0xFFFFFFFFL);
      // This is the y that puts the bubble gap above the anchor. For example, top 200, gap 8 and
      // height 50 give 142; a negative value means it doesn't fit.
      int topSpace = top - gap - bubbleH;
      Placement result;

      // Prefer above the anchor, then below it; otherwise shift by the smaller overflow.
      if (topSpace >= 0) {
         result = new Placement((long) x << 32 | (topSpace & 0xFFFFFFFFL), 0);
      } else {
         int bottomY = bottom + gap;
         int maxH = (int) (maxSize & 0xFFFFFFFFL);
         if (bottomY + bubbleH <= maxH) {
            result = new Placement((long) x << 32 | (bottomY & 0xFFFFFFFFL), 0);
         } else {
            int bubbleWithGap = bubbleH + gap;
            // If even the anchor's height plus bubble and gap overflows, clampBoundsOffset's own
            // position is used.
            if ((anchorBounds.bottom() - top) + bubbleWithGap > maxH) {
               result = new Placement(ChatComposablesKt.clampBoundsOffset(anchorBounds, maxSize, bubbleSize, gap), 0);
            } else {
               int topFit = bubbleWithGap - top;
               int lowestY = maxH - bubbleH;
               int bottomFit = lowestY - gap - bottom;

               // On a tie the top-aligned option wins; it places the bubble at y 0.
               if (Math.abs(topFit) <= Math.abs(bottomFit)) {
                  result = new Placement((long) x << 32, topFit);
               } else {
                  result = new Placement((long) x << 32 | (lowestY & 0xFFFFFFFFL), bottomFit);
               }
            }
         }
      }

      // The shift is published before the placement block is built.
      this.shiftState.setIntValue(result.adjustment);

      int totalW = ConstraintsFactory.maxWidth(j);
      int totalH = ConstraintsFactory.maxHeight(j);
      PlacementBlock block = new PlacementBlock(result, paddingStart, paddingTopDp, this.flagState, bounds);

      // The layout takes the full constraint size, not the bubble's size.
      return measureScope.Q(totalW, totalH, vo3.s, block);
   }
}
