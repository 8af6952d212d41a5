package unnamed;

/**
 * A bound no-argument function reference to the add-contact screen's view model (DialogComposable.AddContactScreen);
 * kind picks the member: 0 confirmRelay, 1 dismissRelay, 2 shareLink, 3 copyLink, 4 lookup.
 */
public final class InviteNoArgReference extends li2 implements Clock2 {
    public final byte kind;

    public InviteNoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        InviteViewModel model = (InviteViewModel) getBoundReceiver();
        switch (this.kind) {
            case 0:
                model.confirmRelay();
                break;
            case 1:
                model.dismissRelay();
                break;
            case 2:
                model.shareLink();
                break;
            case 3:
                model.copyLink();
                break;
            default:
                model.lookup();
                break;
        }
        return zhb.a;
    }
}
