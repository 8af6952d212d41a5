/*
 * Supplies a Scope2 to whatever code holds this provider.
 */
package unnamed;

public interface ScopeProvider {
	Scope2 getScope();
}
