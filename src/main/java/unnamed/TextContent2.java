/*
 * Composable body that draws text at size through ComposeLayoutHelper.sizedText.
 */
package unnamed;

public final class TextContent2 implements BinaryFunction {

   public final float size;
   public final String text;
   public final int changed;


   public TextContent2(float size, int changed, String text) {
      this.size = size;
      this.text = text;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      cg4 composer = (cg4)arg1;
      // Bit 0 is forced on before ChangedFlags.update, so changed 4 is passed as update(5).
      int flags = ChangedFlags.update(this.changed | 1);
      ComposeLayoutHelper.sizedText(this.size, this.text, composer, flags);
      return UnitMarker.INSTANCE;
   }
}
