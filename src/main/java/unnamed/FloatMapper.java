/*
 * Interface for a pair of float-to-float mappings, named forward and inverse.
 */
package unnamed;

public interface FloatMapper {

    float forward(float value);

    float inverse(float mapped);
}
