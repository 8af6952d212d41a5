package unnamed;

/**
 * The type SharedInstances' default callback (DefaultCallback) stands under; no caller reads a
 * member of it.
 */
public interface ScopeLink {
    /** Its companion, which holds the default instance (ServiceFactory2 0 hands that one out). */
    SharedInstances Companion = SharedInstances.defaultInstance;
}
