/*
 * Singleton three-argument function reference to Channel.registerSelectForReceive, for callers
 * that need that method as a SuspendFunction3 value. invoke casts the first argument to Channel
 * and the second to SelectTarget, registers the select on the channel, and returns Unit. The third
 * argument is not read.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.Unit;

public final class RegisterSelectForReceiveRef extends FunctionReference implements SuspendFunction3 {
    public static final RegisterSelectForReceiveRef INSTANCE;

    static {
        INSTANCE = new RegisterSelectForReceiveRef(3, Channel.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Channel channel = (Channel) p0;
        SelectTarget select = (SelectTarget) p1;
        AtomicLongFieldUpdater updater = Channel.COUNTER_UPDATER;
        channel.registerSelectForReceive(select);
        return Unit.INSTANCE;
    }

    public RegisterSelectForReceiveRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
