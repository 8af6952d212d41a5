/*
 * Type whose only member, copy, returns another Copyable.
 */
package unnamed;

public interface Copyable {
    Copyable copy();
}
