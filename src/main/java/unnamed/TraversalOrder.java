/*
 * The two directions a traversal can take: TOP_DOWN or BOTTOM_UP.
 */
package unnamed;

public enum TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP;
}
