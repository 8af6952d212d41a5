package unnamed;

/**
 * A one-argument function reference bound to a view model; kind picks the member. Kind 3: ChatSyncSource.setEnabled,
 * the field log switch, which writes the setting in the view model's scope (ToggleHandler) as FunctionAdapter2's
 * kind 3 does.
 */
public final class BoundUnaryAction extends FunctionReference implements he4 {
    public final byte kind;

    public BoundUnaryAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object enabled) {
        if (this.kind != 3) {
            throw new IllegalStateException("BoundUnaryAction kind " + this.kind + " is not in this version");
        }
        ChatSyncSource viewModel = (ChatSyncSource) this.receiver;
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(viewModel), null, null,
                new ToggleHandler(viewModel, (byte) 1, (Boolean) enabled), 3);
        return UnitMarker.INSTANCE;
    }
}
