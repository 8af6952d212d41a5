package unnamed;

/** A read of the key cache: its fetch frame (SuspendContinuation8) re-enters a body no file of this version holds. */
public final class KeyCacheSnapshot {
}
