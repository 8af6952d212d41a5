/*
 * Empty ScopeLink implementation that holds no state and adds no behaviour.
 */
package unnamed;

public final class DefaultCallback implements ScopeLink {}
