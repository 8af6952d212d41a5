package unnamed;

public interface TransactionRunner extends Invoker {
    /**
     * Runs the block within a transaction of the given mode.
     */
    Object runInTransaction(TransactionMode transactionMode, BiCallback block, SuspendLambda2 continuation);

    Boolean supportsTransaction(CoroutineContinuation continuation);
}
