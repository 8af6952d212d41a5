/*
 * An enum with a single constant, usable as a shared factory token.
 */
package unnamed;

public enum ViewModelScopeFactory {
    VIEWMODEL_SCOPE_FACTORY;
}
