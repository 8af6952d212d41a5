/*
 * Holds one shared default Tracker and a ScopeHolder built from zhb.a, both created at class load.
 */
package unnamed;

public abstract class SharedDefaults3 {
    public static final Tracker defaultTracker = new Tracker();
    public static final ScopeHolder defaultScope = new ScopeHolder(zhb.a);
}
