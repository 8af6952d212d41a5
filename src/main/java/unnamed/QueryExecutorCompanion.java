package unnamed;

/** QueryExecutor's companion; it holds nothing. */
public final class QueryExecutorCompanion {
}
