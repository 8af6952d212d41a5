/*
 * Hands one fixed value to the setter on each invoke, picked by the kind byte fixed at
 * construction, and always returns the Unit marker so callers get no result back.
 */
package unnamed;

import kotlin.Unit;

public final class ConfigValueSetter implements Thunk {
   public final byte kind;
   public final Logger2 setter;

   /**
    * The parameter order is setter then kind, the reverse of the field order, so callers must pass
    * the Logger2 first.
    */
   public ConfigValueSetter(Logger2 setter, byte kind) {
      this.kind = kind;
      this.setter = setter;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = UnitMarker.INSTANCE;
      Logger2 setter = this.setter;
      // Kinds 2 and 8 pass the same licence (the app's own, as AboutLinkAction 1 and 6). Kinds 3 and 5 both pass false.
      switch(kind) {
         case 0:
            setter.accept("https://github.com/example-dev/mesh-messenger");
            return unit;
         case 1:
            setter.accept("https://mesh-messenger.example");
            return unit;
         case 2:
            setter.accept(AssetRequest.GPL_3_0_OR_LATER);
            return unit;
         case 3:
            setter.accept(Boolean.FALSE);
            return unit;
         case 4:
            setter.accept("nearby");
            return unit;
         case 5:
            setter.accept(Boolean.FALSE);
            return unit;
         case 6:
            setter.accept(Boolean.TRUE);
            return unit;
         case 7:
            setter.accept("");
            return unit;
         case 8:
            setter.accept(AssetRequest.GPL_3_0_OR_LATER);
            return unit;
         // Any kind outside 0 to 8 lands here and hands the setter null; this includes negative
         // bytes, since kind is a signed byte.
         default:
            setter.accept(null);
            return unit;
      }
   }
}
