package unnamed;

/**
 * A bound one-argument function reference to the add-contact screen's view model (DialogComposable.AddContactScreen);
 * kind picks the member: 0 previewRelay, 1 setInput.
 */
public final class InviteUnaryReference extends li2 implements Callback3 {
    public final byte kind;

    public InviteUnaryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        InviteViewModel model = (InviteViewModel) getBoundReceiver();
        if (this.kind == 0) {
            model.previewRelay((String) value);
        } else {
            model.setInput((String) value);
        }
        return zhb.a;
    }
}
