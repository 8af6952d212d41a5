package unnamed;

/** The add-contact screen's confirm (DialogComposable.AddContactScreen, kind 2): adds the previewed contact. */
public final class AddContactConfirm implements Callback3 {
    public final InviteViewModel model;
    public final byte kind;

    public AddContactConfirm(InviteViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object preview) {
        this.model.confirm((ContactCardPreview) preview);
        return kotlin.Unit.INSTANCE;
    }
}
