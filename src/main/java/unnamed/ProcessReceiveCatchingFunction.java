/*
 * Function reference to a channel's processResultSelectReceiveCatching. It wraps a select-receive
 * result in a ChannelResult, turning the closed sentinel into a CloseState that carries the
 * channel's close cause.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessReceiveCatchingFunction extends FunctionReference implements SuspendFunction3 {
    public static final ProcessReceiveCatchingFunction PROCESS = new ProcessReceiveCatchingFunction(3, Channel.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Channel channel = (Channel) obj;
        AtomicLongFieldUpdater updater = Channel.UPDATER;
        channel.getClass();
        // Only the closed sentinel is replaced; any other element is wrapped as it is.
        if (obj3 == ChannelSentinels.CLOSED) {
            Throwable th = channel.getCloseCause();
            obj3 = new CloseState(th);
        }
        return new ChannelResult(obj3);
    }

    public ProcessReceiveCatchingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
