/*
 * Pairs a supplied coroutine dispatcher with a TableInsertAdapter built per instance from byte 11;
 * Companion is shared statically.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StateHolder2 {
    public final CoroutineDispatcher store;
    public final TableInsertAdapter cache;
    public static final CompanionHolder Companion = new CompanionHolder();


    public StateHolder2(CoroutineDispatcher coroutineDispatcher) {
        this.store = coroutineDispatcher;
        this.cache = new TableInsertAdapter((byte) 11);
    }
}
