package unnamed;

import kotlin.coroutines.Continuation;

/** A flow of a stored long setting; ContinuationWrapper5 is the frame its collect (a) re-enters. */
public interface LongPrefFlow {
    Object a(Object collector, Continuation continuation);
}
