/*
 * Anything that can report a single integer total through count().
 */
package unnamed;

public interface Countable {
    int count();
}
