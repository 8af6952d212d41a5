/*
 * Tree item exposing first and second child items by index.
 */
package unnamed;

public interface Pair3 extends TreeItem {
    TreeItem getFirst(int index);

    TreeItem getSecond(int index);
}
