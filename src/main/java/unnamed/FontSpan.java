/*
 * Text span that changes the paint for both drawing and measuring. With kind 0, target is applied
 * as a font-feature settings string; with any other kind, target is applied as a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
   public final byte kind;
   public final Object target;

   public FontSpan(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // target must match kind. A non-String with kind 0, or a non-Typeface with any other kind,
      // throws ClassCastException here.
      switch (this.kind) {
         case 0:
            paint.setFontFeatureSettings((String) this.target);
            return;
         default:
            paint.setTypeface((Typeface) this.target);
            return;
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      // Same switch as updateDrawState, so measuring uses the same paint change as drawing.
      switch (this.kind) {
         case 0:
            paint.setFontFeatureSettings((String) this.target);
            return;
         default:
            paint.setTypeface((Typeface) this.target);
            return;
      }
   }
}
