package unnamed;

import kotlinx.coroutines.JobSupport;

// Kotlin layer: kotlinx.coroutines.JobSupport (the state machine behind Job and Deferred) under R8's name, the owner of
// the onAwait registration reference (SelectOnAwaitRegistrar) and ControlAction's watch job; the job's state is the real class's.
public class va3 extends JobSupport {
    public va3(boolean active) {
        super(active);
    }
}
