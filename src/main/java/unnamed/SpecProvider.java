/*
 * Supplies a Transform through getRenderSpec.
 */
package unnamed;

public interface SpecProvider {
    Transform getRenderSpec();
}
