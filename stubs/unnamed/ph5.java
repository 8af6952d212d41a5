package unnamed;

import kotlinx.coroutines.JobSupport;

// Kotlin layer: kotlinx.coroutines.JobSupport (the state machine behind Job and Deferred) under R8's name, the base of
// the in-tree CompletableDeferred copy q82 and DebugSwitchProxy's floor job; the job's state is the real class's.
public class ph5 extends JobSupport {
    public ph5(boolean active) {
        super(active);
    }
}
