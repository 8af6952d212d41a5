/*
 * Contract for objects that produce a copy of themselves.
 */
package unnamed;

public interface Duplicable {
    Duplicable copy();
}
