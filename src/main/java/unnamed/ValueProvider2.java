/*
 * Supplies a string value through a single getter.
 */
package unnamed;

public interface ValueProvider2 {
    String getValue();
}
