/*
 * Holds one shared zero spacing value, built by SpacingValues.d(0) at class load.
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final SpacingValue zero = SpacingValues.d(0);
}
