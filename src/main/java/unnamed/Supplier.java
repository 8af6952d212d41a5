/*
 * Single-method contract that returns an object from get.
 */
package unnamed;

public interface Supplier {

    Object get();
}
