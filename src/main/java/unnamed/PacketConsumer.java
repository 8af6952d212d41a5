/*
 * Hands a fixed set of delivery arguments to whatever PacketSink it receives: the position's x and
 * y, the listener, the options and the flags captured at construction.
 */
package unnamed;

public final class PacketConsumer implements ValueConsumer
{
    public final PositionPair position;
    public final PacketListener listener;
    public final PacketOptions options;
    public final int flags;
    
    public PacketConsumer(final PositionPair position, final PacketListener listener, final PacketOptions options, final int flags) {
        this.position = position;
        this.listener = listener;
        this.options = options;
        this.flags = flags;
    }
    
    @Override
    public final void accept(final Object o) {
        // The argument must be a PacketSink, or the cast throws ClassCastException.
        final PacketSink sink = (PacketSink)o;
        final PositionPair position = this.position;
        sink.deliver(position.x, position.y, this.listener, this.options, this.flags);
    }
}
