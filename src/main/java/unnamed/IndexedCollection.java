/*
 * Indexed source whose elements can also be read by position.
 */
package unnamed;

public interface IndexedCollection extends IndexedSource {
    Object get(int index);
}
