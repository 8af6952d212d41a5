package unnamed;

/**
 * Stand-in: kotlinx.coroutines' Mutex as the Java code creates it (new Mutex(), unlocked), under the name
 * the code uses; it is the library's own MutexImpl.
 */
public class Mutex extends kotlinx.coroutines.sync.MutexImpl {
    public Mutex() {
        super(false);
    }
}
