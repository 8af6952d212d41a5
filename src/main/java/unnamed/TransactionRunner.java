/*
 * Runs a block inside a transaction of a given mode, and reports whether transactions are
 * supported.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TransactionRunner extends Invoker {
    Object runInTransaction(TransactionMode transactionMode, Function2 block, SuspendLambda2 continuation);

    Boolean supportsTransaction(CoroutineContinuation continuation);
}
