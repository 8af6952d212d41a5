package unnamed;

// Piece of ScopeHolder.java: the static holder of one ScopeRegistry that R8 merged under this name; no file of this
// version reads ScopeHolder.INSTANCE, and ScopeRegistry is declared nowhere. It waits here, out of the build (README).

/**
 * Holds one ScopeRegistry shared by every caller, created when the class loads.
 */
public abstract class ScopeHolder {
    public static final ScopeRegistry INSTANCE = new ScopeRegistry();
}
