package unnamed;

/**
 * Holds one ScopeRegistry shared by every caller, created when the class loads.
 */
public abstract class ScopeHolder {
    public static final ScopeRegistry INSTANCE = new ScopeRegistry();
}
