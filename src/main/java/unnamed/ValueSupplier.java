package unnamed;

public final class ValueSupplier implements fe4 {
   public final byte $settable;
   public final String $exampleText;

   public ValueSupplier(String text, byte kind) {
      this.$settable = kind;
      this.$exampleText = text;
   }

   @Override
   public final Object a() {
      byte kind = this.$settable;
      String text = this.$exampleText;
      // Kind 1 goes to ByteRange.p and all other kinds call ActionExecutor.R. Only the default
      // kind maps a null text to a new x28.
      switch (kind) {
         case 0:
            return ActionExecutor.R(text);
         case 1:
            return ByteRange.p(text);
         case 2:
            return ActionExecutor.R(text);
         case 3:
            return ActionExecutor.R(text);
         case 4:
            return ActionExecutor.R(text);
         default: {
            return text == null ? new x28(null, 3) : ActionExecutor.R(text);
         }
      }
   }
}
