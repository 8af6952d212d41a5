/*
 * Declares three binding scope constants, Singleton, Factory and Scoped, with no behavior.
 */
package unnamed;

public enum BindingScope {
    Singleton,
    Factory,
    Scoped;

    private BindingScope() {
    }
}
