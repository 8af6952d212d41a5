/*
 * Holds one shared StyleConfig, built once during class initialization from PolicyKind.DEFAULT and
 * the byte 1.
 */
package unnamed;

public abstract class DefaultStyleHolder {
   public static final StyleConfig DEFAULT_CONFIG;

   static {
      PolicyKind kind = PolicyKind.DEFAULT;
      DEFAULT_CONFIG = new StyleConfig(kind, (byte) 1);
   }
}
