package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: kotlinx.coroutines' Mutex as the Java code creates it (new Mutex(), unlocked), under the name
 * the code uses; it is the library's own MutexImpl. Store is its other name (the ratchet mutex is bound as Store,
 * GroupSeedSync takes it so): create is lock, put unlock.
 */
public class Mutex extends kotlinx.coroutines.sync.MutexImpl implements Store {
    public Mutex() {
        super(false);
    }

    @Override
    public Object create(Continuation continuation) {
        return lock(null, continuation);
    }

    @Override
    public void put(Object owner) {
        unlock(owner);
    }
}
