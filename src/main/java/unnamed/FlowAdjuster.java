/*
 * Single-method callback that computes a long from a size, a space and a layout direction.
 */
package unnamed;

public interface FlowAdjuster {
    public abstract long compute(long size, long space, LayoutDirection3 layoutDirection);
}
