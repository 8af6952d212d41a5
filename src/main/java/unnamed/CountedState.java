/*
 * Heap state from BinaryHeap with an added mutable long count.
 */
package unnamed;

public final class CountedState extends BinaryHeap {
    public long count;
}
