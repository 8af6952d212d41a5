/*
 * Runs a BlockFunction under a string label as a suspending call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Invoker {
    Object execute(String label, BlockFunction fn, Continuation cb);
}
