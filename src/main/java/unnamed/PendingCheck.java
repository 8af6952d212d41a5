package unnamed;

/** Tells whether work is still pending (CacheStatusChecker asks its cache's scheduler). */
public interface PendingCheck {
    boolean hasPending();
}
