/*
 * Interface with one method that returns an array of BaseRenderer children.
 */
package unnamed;

public interface MeasurableProvider {
    BaseRenderer[] getChildren();
}
