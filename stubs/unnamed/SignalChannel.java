package unnamed;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (the Channel<Unit> snapshotFlow signals on.)
public class SignalChannel {
    /** The conflated channel snapshotFlow waits on: one pending signal stands for any number sent. */
    public final kotlinx.coroutines.channels.Channel<Object> channel =
            kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.CONFLATED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    public SignalChannel() { ComposeStandIn.created(this); }
    /** kotlinx's trySend; a conflated channel takes it at once, so the blocking form never blocks. */
    public Object trySend(Object element) { return kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channel, element); }
}
