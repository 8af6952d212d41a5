package unnamed;

/**
 * A bound no-argument function reference; kind picks the receiver member that invoke reaches. Kind 21:
 * VerifyViewModel.leave (AppHelpers.VerifyRoute hands it to the leave dialog's confirm button).
 */
public final class VerifyLeaveReference extends hf4 implements fe4 {
    public final byte kind;

    public VerifyLeaveReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((VerifyViewModel) this.X).leave();
        return zhb.a;
    }
}
