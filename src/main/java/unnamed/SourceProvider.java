/*
 * Exposes a MutableOptions value through a single getter.
 */
package unnamed;

public interface SourceProvider {
    MutableOptions getSource();
}
