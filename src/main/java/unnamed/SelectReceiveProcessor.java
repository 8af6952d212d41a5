/*
 * A singleton function reference of arity 3, bound to FlowBuffer's processResultSelectReceive,
 * that checks a select-receive result. invoke returns p2 unchanged unless it is the CLOSED marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveProcessor extends FunctionRef implements Callback {
    public static final SelectReceiveProcessor PROCESS_RESULT_SELECT_RECEIVE = new SelectReceiveProcessor(3, FlowBuffer.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public SelectReceiveProcessor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        try {
            FlowBuffer flowBuffer = (FlowBuffer) obj;
            AtomicLongFieldUpdater atomicLongFieldUpdater = FlowBuffer.STATE_UPDATER;
            // A CLOSED marker becomes the buffer's close exception; p1 is never read.
            if (p2 == FlowBufferSymbols.CLOSED) {
                throw flowBuffer.closeException();
            }
            return p2;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke unwrapped through sneakyThrow, which
            // matches the Callback signature that declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
