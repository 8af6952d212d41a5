package unnamed;

/**
 * Callback that calls onFinish for type 0 and onCancel for any other type.
 */
public final class CallbackTask implements Clock2 {
    public final byte type;
    public final DragListener owner;

    public CallbackTask(DragListener liveRef, byte kind) {
        this.type = kind;
        this.owner = liveRef;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.owner.onFinish();
                return p87.a;
            default:
                this.owner.onCancel();
                return p87.a;
        }
    }
}
