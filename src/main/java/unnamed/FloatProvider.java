/*
 * Computes a float from a packed long value and a density.
 */
package unnamed;

public interface FloatProvider {
   float compute(long confirmation, Density2 density);
}
