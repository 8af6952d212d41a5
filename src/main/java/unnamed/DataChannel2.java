/*
 * Wraps a transport for coroutine receive and send calls: both pass the same transport to
 * LazyFactory.execute with a built operation, receive with the flag pair true/false and send with
 * false/true.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DataChannel2 {
    public final DispatchTarget transport;
    public final MultiTableInsertAdapter codec;
    public static final DataChannelCompanion Companion = new DataChannelCompanion();

    public DataChannel2(DispatchTarget transport) {
        this.transport = transport;
        this.codec = new MultiTableInsertAdapter((byte) 5);
    }

    public final Object receive(Continuation continuation) {
        return LazyFactory.execute(continuation, new QueryLambda(2, null, (byte) 8), this.transport, true, false);
    }

    public final Object send(final String plainText, Continuation continuation) {
        Object objM = LazyFactory.execute(continuation, new SqliteOperation(plainText, null, (byte) 16), this.transport, false, true);
        // When execute does not suspend, its result is dropped and Unit is returned, so send
        // reports only completion.
        return objM == CoroutineSingletons.COROUTINE_SUSPENDED ? objM : UnitMarker.INSTANCE;
    }
}
