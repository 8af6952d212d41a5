/*
 * Provides a dedicated final object for callers to synchronize on.
 */
package unnamed;

public final class LockHolder {
    public final Object lock = new Object();
}
