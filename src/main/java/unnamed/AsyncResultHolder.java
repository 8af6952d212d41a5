/*
 * Plain mutable holder of two public flags and an untyped payload, read and written directly by
 * callers.
 */
package unnamed;

public final class AsyncResultHolder {
    public boolean isReady;
    public boolean isFailed;
    public Object payload;
}
