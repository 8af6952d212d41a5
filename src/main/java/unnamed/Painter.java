/*
 * Supplies a single float value through getValue.
 */
package unnamed;

public interface Painter {

    float getValue();
}
