package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

// Kotlin layer: kotlinx.coroutines.sync.MutexImpl, what Mutex() makes, under the name SwitchLambda holds; lock and
// unlock are the real ones.
public class SimpleMutex extends MutexImpl {
    public SimpleMutex(boolean locked) {
        super(locked);
    }
}
