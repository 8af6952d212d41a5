package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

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
      // The view model parameters a screen hands over: the text as the one parameter. Kind 1 goes to
      // ByteRange.p. Only the default kind maps a null text to an empty parameter holder.
      switch (kind) {
         case 0:
            return ParametersHolderKt.parametersOf(text);
         case 1:
            return ByteRange.p(text);
         case 2:
            return ParametersHolderKt.parametersOf(text);
         case 3:
            return ParametersHolderKt.parametersOf(text);
         case 4:
            return ParametersHolderKt.parametersOf(text);
         default: {
            return text == null ? new ParametersHolder() : ParametersHolderKt.parametersOf(text);
         }
      }
   }
}
