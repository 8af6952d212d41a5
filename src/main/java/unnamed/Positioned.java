/*
 * Adds to Bounded whether the item is fixed and its integer offset.
 */
package unnamed;

public interface Positioned extends Bounded {
    boolean isFixed();

    int getOffset();
}
