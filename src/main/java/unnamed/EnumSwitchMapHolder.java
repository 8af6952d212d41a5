/*
 * Builds, at class initialization, a table sized to MappedEnum's constant count.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
   // Maps enum ordinals to switch labels.
   public static final int[] $SwitchMap$unnamed$MappedEnum;

   static {
      int[] map = new int[MappedEnum.values().length];
      try {
         // Ordinal 2 maps to label 1; every other entry stays 0.
         map[2] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$MappedEnum = map;
   }
}
