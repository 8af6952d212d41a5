package unnamed;

/** The result of a statement (StatementContinuation); FailureInfo is its failure. */
public interface OperationResult {
}
