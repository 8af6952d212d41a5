/*
 * Runs a query string as a ChatDataQuery through ContextRunner.withContext on the given
 * DispatchTarget, returning whatever that call returns for continuation c.
 */
package unnamed;

public final class QueryExecutor {
    public static final QueryExecutorCompanion Companion = new QueryExecutorCompanion();
    public final MultiTableInsertAdapter converter;
    public final DispatchTarget source;

    public QueryExecutor(DispatchTarget source) {
        this.source = source;
        this.converter = new MultiTableInsertAdapter((byte) 6);
    }

    public final Object query(String q, SuspendContinuation c) {
        return ContextRunner.withContext(c, new ChatDataQuery(q, null, (byte) 2), this.source, true, false);
    }
}
