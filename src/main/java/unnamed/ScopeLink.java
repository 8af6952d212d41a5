package unnamed;

/**
 * The type SharedInstances' default callback (DefaultCallback) stands under; no caller reads a
 * member of it.
 */
public interface ScopeLink {
}
