package unnamed;

import kotlin.coroutines.Continuation;

// Kotlin layer: kotlin.coroutines.Continuation under the name a frame's completion is typed with (StateContinuation7);
// getContext and resumeWith are the real ones.
public interface Completion extends Continuation {
}
