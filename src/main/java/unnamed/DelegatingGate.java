/*
 * Wraps another FlowSource and passes through its close state, await and scale. The first and
 * ready flags instead come from two lazy comparisons on a shared scroll anchor state. Each
 * comparison runs once, on first access, and the result is cached.
 */
package unnamed;

public final class DelegatingGate implements FlowSource {
   public final FlowSource inner;
   public final Lazy2 lazySecond;
   public final Lazy2 lazyFirst;

   public DelegatingGate(FlowSource inner, ScrollAnchorState stable) {
      this.inner = inner;
      // The two predicates differ only by their mode byte: 0 backs isReady and 1 backs isFirst.
      this.lazySecond = LazyFactory.lazy(new ComparePredicate(stable, (byte)0));
      this.lazyFirst = LazyFactory.lazy(new ComparePredicate(stable, (byte)1));
   }

   @Override
   public boolean isClosed() {
      return this.inner.isClosed();
   }

   @Override
   public boolean isFirst() {
      // Holds the value computed on first access, even if the anchor state changes later.
      return ((Boolean)this.lazyFirst.getValue()).booleanValue();
   }

   @Override
   public Object await(GateState state, BinaryFunction onImage, ContinuationBase $completion) {
      return inner.await(state, onImage, $completion);
   }

   @Override
   public boolean isReady() {
      return ((Boolean)this.lazySecond.getValue()).booleanValue();
   }

   @Override
   public float scale(float value) {
      return inner.scale(value);
   }
}
