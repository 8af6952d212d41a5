// The rest of ChannelFunction (ChannelFunction.java): kind 1, which emits a shifted value into an event sink. No file
// of this version makes it; it waits here, out of the build (not-built.txt), until a caller or its classes join.
package unnamed;

public final class ChannelFunction implements Callback3 {
    public final byte kind;
    public final Object target;
    public final long offset;

    public ChannelFunction(Object target, long offset, byte kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 1:
                EventSink eventSink = (EventSink) this.target;
                AnimatedValue animatedValue = (AnimatedValue) value;
                long delta = this.offset;
                // Subtracts offset from the packed pair, then flushes so the emitted value is not
                // left buffered.
                eventSink.emit(IntPairValue.subtract(((IntPairValue) animatedValue.getValue()).packedValue, delta));
                eventSink.channel.flush();
                return UnitValue.INSTANCE;
            default:
                return null;
        }
    }
}
