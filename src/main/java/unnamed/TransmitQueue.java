/*
 * Contract for queues that match drawables, take item batches, combine feeds and report priority
 * and pending work; accepts defaults to true.
 */
package unnamed;

public interface TransmitQueue {
  boolean matches(LayoutNode2 drawable);

  int getPriority();

  default boolean accepts(LayoutNode2 drawable) {
    return true;
  }

  void enqueue(DrawContext drawable, long timerId, ReadOnlyItemList items, int count, boolean isLastBatch);

  boolean canCombine(ReadOnlyItemList feedBatch, DrawContext feedInto);

  boolean hasPending(DrawContext drawable);
}
