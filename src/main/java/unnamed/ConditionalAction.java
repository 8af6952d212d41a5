package unnamed;

import kotlin.Function;
import kotlin.Unit;

public final class ConditionalAction implements he4 {
   public final byte kind;
   public final Function first;
   public final boolean isEnabled;
   public final Object second;
   public final Object third;

   public ConditionalAction(boolean isEnabled, Function first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.isEnabled = isEnabled;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * This constructor always builds kind 0, the drawing case.
    */
   public ConditionalAction(fe4 first, boolean isEnabled, ShapeSpec second, FillSpec third) {
      this.kind = 0;
      this.first = first;
      this.isEnabled = isEnabled;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object b(Object arg) {
      byte kind = this.kind;
      Unit unit = zhb.a;
      boolean enabled = this.isEnabled;
      Object third = this.third;
      Object second = this.second;
      Function first = this.first;
      switch(kind) {
      case 0:
         fe4 visible = (fe4)first;
         ShapeSpec shape = (ShapeSpec)second;
         FillSpec fill = (FillSpec)third;
         tq5 drawScope = (tq5)arg;
         drawScope.b();
         zh1 canvasScope = drawScope.s;
         // Nothing is drawn unless visible returns true.
         if ((Boolean)visible.a()) {
            if (enabled) {
               long center = canvasScope.E0();
               gx drawContext = canvasScope.X;
               // The value read here is handed to vf1.t in the finally block, so it is applied
               // again even if drawShape throws.
               long previousSize = drawContext.q();
               drawContext.l().h();

               try {
                  // Mirror horizontally around the centre before drawing.
                  ((vp3)drawContext.b).t(-1.0F, 1.0F, center);
                  DrawUtils.drawShape(drawScope, shape, fill);
               } finally {
                  vf1.t(drawContext, previousSize);
               }
            } else {
               DrawUtils.drawShape(drawScope, shape, fill);
            }
         }

         return unit;
      case 1:
         he4 onChange = (he4)first;
         mg7 openState = (mg7)second;
         mg7 valueState = (mg7)third;
         Boolean checked = (Boolean)arg;
         // Checking sets openState to false. Unchecking leaves it untouched.
         if (checked) {
            openState.setValue(Boolean.FALSE);
         }

         // When enabled, the value is kept in valueState and onChange is not called. Otherwise
         // only onChange receives it.
         if (enabled) {
            valueState.setValue(checked);
         } else {
            onChange.b(checked);
         }

         return unit;
      default:
         // Any kind other than 0 or 1 builds a d2a from the stored fields.
         return new d2a(enabled, (fe4)first, (fe4)second, (e2a)arg, (he4)third);
      }
   }
}
