/*
 * Holds the arguments for FlowSource2.layoutFrame and makes that call when invoked as a
 * composer-and-changed lambda. The incoming changed value is only checked to be a non-null
 * Integer.
 */
package unnamed;

public final class FrameLayoutAction implements ve4 {
   public final db7 modifier;
   public final og7 density;
   public final MutableState2 layoutDirection;
   public final ll9 fontFamily;
   public final z0a textStyle;
   public final long packedColor;
   public final float alpha;
   public final r92 shape;

   public FrameLayoutAction(
      db7 modifier, og7 density, MutableState2 layoutDirection, ll9 fontFamily, z0a textStyle, long packedColor, float alpha, r92 shape, int changed
   ) {
      this.modifier = modifier;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.fontFamily = fontFamily;
      this.textStyle = textStyle;
      this.packedColor = packedColor;
      this.alpha = alpha;
      this.shape = shape;
   }

   @Override
   public Object m(Object composerArg, Object changedArg) {
      cg4 current = (cg4)composerArg;
      ((Integer)changedArg).getClass();
      // Flags come from the fixed constant 385 on every call, not from the incoming changed value,
      // so each replay passes the same flags through ju9.q.
      int changed = ju9.q(385);
      FlowSource2.layoutFrame(
         this.modifier,
         this.density,
         this.layoutDirection,
         this.fontFamily,
         this.textStyle,
         this.packedColor,
         this.alpha,
         this.shape,
         current,
         changed
      );
      return zhb.a;
   }
}
