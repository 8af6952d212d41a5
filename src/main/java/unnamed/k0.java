package unnamed;

/** The add-contact screen's confirm (DialogComposable.AddContactScreen, kind 2): adds the previewed contact. */
public final class k0 implements Callback3 {
    public final InviteViewModel model;
    public final byte kind;

    public k0(InviteViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object preview) {
        this.model.confirm((ContactCardPreview) preview);
        return kotlin.Unit.INSTANCE;
    }
}
