/*
 * Concrete ConfigBase passing its value and enabled flag straight up.
 */
package unnamed;

public final class FlagsConfig extends ConfigBase {
   public FlagsConfig(int value, boolean enabled) {
      super(value, enabled);
   }
}
