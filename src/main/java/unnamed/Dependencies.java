/*
 * Bundles a primary, secondary and tertiary dependency. All three are set together in the
 * constructor and exposed as final fields.
 */
package unnamed;

public final class Dependencies {
   public final PrimaryDependency primary;
   public final SecondaryDependency secondary;
   public final TertiaryDependency tertiary;

   public Dependencies(PrimaryDependency primaryDependency, SecondaryDependency secondaryDependency, TertiaryDependency tertiaryDependency) {
      this.primary = primaryDependency;
      this.secondary = secondaryDependency;
      this.tertiary = tertiaryDependency;
   }
}
