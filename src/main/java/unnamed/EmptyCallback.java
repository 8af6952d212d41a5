package unnamed;

/**
 * An empty callback: the default of a callback parameter the caller left out (DialogComposable.AddContactContent:
 * kind 1 the relay invite's dismiss, kind 2 its confirm).
 */
public final class EmptyCallback implements Clock2 {
    public final byte kind;

    public EmptyCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
