package unnamed;

/**
 * Stand-in: kotlinx.coroutines' Mutex as the Java code creates it (new Mutex(), unlocked), under the name
 * the code uses; it is the library's own MutexImpl. Store is its other name, under which the container binds the
 * ratchet's mutex (ComponentFactory2 kind 20): create is lock, put is unlock.
 */
public class Mutex extends kotlinx.coroutines.sync.MutexImpl implements Store {
    public Mutex() {
        super(false);
    }

    @Override
    public Object create(kotlin.coroutines.Continuation continuation) {
        return lock(null, continuation);
    }

    @Override
    public void put(Object owner) {
        unlock(owner);
    }
}
