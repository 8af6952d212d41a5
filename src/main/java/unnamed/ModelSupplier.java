/*
 * Supplies a TextNode model to callers through a single getter.
 */
package unnamed;

public interface ModelSupplier {
    TextNode getModel();
}
