/*
 * Wraps the given Clock into a SqlStatementHandle through LazyFactory.create and keeps it as
 * statement.
 */
package unnamed;

public final class SqliteStatementAdapter extends ChatScreenHelpers implements Handler2 {
    public final SqlStatementHandle statement;

    public SqliteStatementAdapter(Clock supportSqliteStatement) {
        TaskDispatcher coroutineDispatcher = DispatcherHolder.dispatcher;
        this.statement = LazyFactory.create(supportSqliteStatement);
    }

}
