/*
 * Abstract LoggingBase subclass that adds a DEFAULT_FLAGS constant of zero.
 */
package unnamed;

public abstract class FlagsBase extends LoggingBase {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }
}
