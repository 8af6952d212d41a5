package unnamed;

/**
 * An onGloballyPositioned block; kind picks what it records. Kind 4 is the chat card host's root
 * (ChatMessageComposablesKt.ChatScreen): its position in the window goes into the holder, and the
 * action sheet moves the bubble's window bounds by it into the host's own coordinates.
 */
public final class PositionRecorder implements he4 {
    public final mg7 holder;
    public final byte kind;

    public PositionRecorder(mg7 holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 4:
                Coordinates coordinates = (Coordinates) obj;
                this.holder.setValue(new fs7(coordinates.positionInWindow()));
                return zhb.a;
            default:
                throw new IllegalStateException("PositionRecorder kind " + this.kind + ": its caller is not in this build");
        }
    }
}
