package unnamed;

public final class ScaledFloatProvider implements Clock2 {
   public final byte kind;
   public final Density2 source;
   public final float value;

   public ScaledFloatProvider(Density2 source, float value, byte kind) {
      this.kind = kind;
      this.source = source;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      byte kind = this.kind;
      float value = this.value;
      Density2 source = this.source;

      float result;
      // Both kinds take the same toPx conversion, so kind has no effect on the result.
      switch (kind) {
      case 0:
         result = source.toPx(value);
         break;
      default:
         result = source.toPx(value);
      }

      return result;
   }
}
