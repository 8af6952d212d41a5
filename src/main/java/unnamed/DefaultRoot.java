/*
 * Holds one shared composable lambda wrapping ComposableBodies.DEFAULT_ROOT, created once when the
 * class loads.
 */
package unnamed;

public abstract class DefaultRoot {
    public static final ComposableLambda2 content = new ComposableLambda2(1863131183, ComposableBodies.DEFAULT_ROOT, false);
}
