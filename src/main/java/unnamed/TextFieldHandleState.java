/*
 * Immutable snapshot of a text-field selection handle: whether it is visible, its packed position,
 * line height, text direction and whether the handles have crossed. equals, hashCode and toString
 * all cover these five fields. The position is compared and printed through PackedOffset rather
 * than as a raw long.
 */
package unnamed;

public final class TextFieldHandleState {

   /**
    * DEFAULT is a hidden handle with zero line height, left-to-right direction, no crossing and a
    * fixed packed position constant.
    */
   public static final TextFieldHandleState DEFAULT = new TextFieldHandleState(false, 9205357640488583168L, 0.0F, TextDirection.Ltr, false);
   public final boolean visible;
   public final long position;
   public final float lineHeight;
   public final TextDirection direction;
   public final boolean handlesCrossed;


   public TextFieldHandleState(boolean visible, long position, float lineHeight, TextDirection direction, boolean handlesCrossed) {
      super();
      this.visible = visible;
      this.position = position;
      this.lineHeight = lineHeight;
      this.direction = direction;
      this.handlesCrossed = handlesCrossed;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof TextFieldHandleState)) {
            return false;
         }

         TextFieldHandleState state = (TextFieldHandleState)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
         // operator.
         if(this.visible != state.visible || !PackedOffset.isEqual(this.position, state.position) || Float.compare(this.lineHeight, state.lineHeight) != 0 || this.direction != state.direction || this.handlesCrossed != state.handlesCrossed) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.visible);
      // The hash is built as a multiply-by-31 chain over the fields in the same order that equals
      // compares them.
      result = CollectionHelper.hashLong(this.position, result * 31, 31);
      result = HashCombiner.combine(this.lineHeight, result, 31);
      result = result + this.direction.hashCode();
      return Boolean.hashCode(this.handlesCrossed) + result * 31;
   }

   @Override
   public final String toString() {
      boolean visible = this.visible;
      String position = PackedOffset.format(this.position);
      float lineHeight = this.lineHeight;
      TextDirection direction = this.direction;
      boolean handlesCrossed = this.handlesCrossed;
      StringBuilder builder = new StringBuilder("TextFieldHandleState(visible=");
      builder.append(visible);
      builder.append(", position=");
      builder.append(position);
      builder.append(", lineHeight=");
      builder.append(lineHeight);
      builder.append(", direction=");
      builder.append(direction);
      builder.append(", handlesCrossed=");
      return CollectionHelper.appendAndClose(builder, handlesCrossed, ")");
   }
}
