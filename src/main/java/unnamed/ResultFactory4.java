/*
 * Single-method callback that turns a Policy into a result object.
 */
package unnamed;

public interface ResultFactory4 {
    Object apply(Policy arg);
}
