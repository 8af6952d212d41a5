/*
 * Single-method source of a float value, read through get.
 */
package unnamed;

public interface FloatSupplier {

    float get();
}
