/*
 * Suspendable operation run against an ExecutionScope with a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOperation {

  Object invoke(ExecutionScope scope, Continuation continuation);
}
