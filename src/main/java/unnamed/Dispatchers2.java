/*
 * Holds the shared default spec and visibility constants, assigned once when the class loads.
 */
package unnamed;

public abstract class Dispatchers2 {
   public static final SpecType DEFAULT_SPEC;
   public static final VisibilityLevel DEFAULT_VISIBILITY;

   static {
      DEFAULT_SPEC = SpecType.DEFAULT;
      DEFAULT_VISIBILITY = VisibilityLevel.DEFAULT;
   }
}
