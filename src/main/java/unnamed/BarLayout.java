/*
 * Draws one rounded bar per weight, spaced evenly across the draw scope. Each bar's height follows
 * its weight and the bar is centred vertically. Bars whose index falls below ratio times the bar
 * count use the active colour. The row can be mirrored so that the first bar sits at the right
 * edge.
 */
package unnamed;

public final class BarLayout implements Logger2 {
   public final long activeColor;
   public final float[] weights;
   public final long inactiveColor;
   public final boolean reversed;
   public final FloatState ratio;

   public BarLayout(float[] weights, boolean reversed, long activeColor, long inactiveColor, FloatState ratio) {
      this.weights = weights;
      this.reversed = reversed;
      this.activeColor = activeColor;
      this.inactiveColor = inactiveColor;
      this.ratio = ratio;
   }

   @Override
   public final Object apply(Object arg) {
      DrawScope scope = (DrawScope)arg;
      scope.getClass();
      float[] weights = this.weights;
      int count = weights.length;
      // The scope size is packed with the width's float bits in the high 32 bits and the height's
      // in the low 32 bits.
      float width = Float.intBitsToFloat((int)(scope.packedSize() >> 32));
      float countF = (float)count;
      // Each bar gets an equal slot and fills 55% of it, but never less than 1. For example, width
      // 200 with 10 weights gives slots of 20 and bars 11 wide.
      float slot = width / countF;
      float barWidth = slot * 0.55F;
      if (barWidth < 1.0F) {
         barWidth = 1.0F;
      }

      // With ratio 0.35 and 10 bars this is 3.5, so bars 0 to 3 are drawn active.
      float activeCount = ((Number)this.ratio.getValue()).floatValue() * countF;

      for(int i = 0; i < count; ++i) {
         float weight = Ranges.clamp(weights[i], 0.0F, 1.0F);
         float barHeight = Float.intBitsToFloat((int)(scope.packedSize() & 4294967295L)) * weight;
         // A floor of 8% of the height keeps a zero or negative weight visible as a short stub.
         float minHeight = Float.intBitsToFloat((int)(scope.packedSize() & 4294967295L)) * 0.08F;
         if (barHeight < minHeight) {
            barHeight = minHeight;
         }

         float position = (float)i;
         // This centres the bar inside its slot: with slot 20 and bar 11, bar 2 starts at 4.5 + 40
         // = 44.5.
         float left = (slot - barWidth) / 2.0F + position * slot;
         if (this.reversed) {
            // Mirroring across the width puts bar 0 at the right edge while keeping its colour.
            left = Float.intBitsToFloat((int)(scope.packedSize() >> 32)) - left - barWidth;
         }

         long color;
         if (position < activeCount) {
            color = this.activeColor;
         } else {
            color = this.inactiveColor;
         }

         float top = (Float.intBitsToFloat((int)(scope.packedSize() & 4294967295L)) - barHeight) / 2.0F;
         // two floats are packed into one long: the first in the high bits, the second in the low bits
         long topLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
         long size = (long)Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 4294967295L;
         // Using half the bar width as both corner radii gives the bar fully rounded ends.
         float radius = barWidth / 2.0F;
         DrawScope.drawBar(scope, color, topLeft, size, (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, null, 0.0F, 240);
      }

      return UnitMarker.INSTANCE;
   }
}
