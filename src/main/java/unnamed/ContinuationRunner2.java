/*
 * Declares one operation, load, which takes a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationRunner2 {
    Object load(Continuation continuation);
}
