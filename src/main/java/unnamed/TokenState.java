/*
 * State for a suspended ConnectionPool.s call; u stores the result, sets bit 31 of resumeLabel and
 * re-enters s with false and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TokenState extends ha1 {
    public boolean flag;
    public Object result;
    public final ConnectionPool pool;
    public ChatItem item;
    public int resumeLabel;

    public TokenState(ConnectionPool connectionPool, Continuation continuation) {
        super(continuation);
        this.pool = connectionPool;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.resumeLabel |= 0x80000000;
        return this.pool.s(false, this);
    }
}
