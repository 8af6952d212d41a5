package unnamed;

/** Kotlin layer: kotlinx.coroutines' Mutex (its implementation, unlocked at first), the lock of MutationQueue. */
public final class MutationLock extends kotlinx.coroutines.sync.MutexImpl {
    public MutationLock() {
        super(false);
    }
}
