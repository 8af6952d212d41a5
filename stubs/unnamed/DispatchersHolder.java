package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.coroutines.Dispatchers among Compose constants; each member
 * hands on to the real one.
 */
public class DispatchersHolder {
    /** Dispatchers.Default. */
    public static CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
