package unnamed;

/**
 * The add-contact screen's scan result (DialogComposable.AddContactScreen, kind 0): the scanner closes and the
 * scanned text goes to the view model, which adds a valid card at once.
 */
public final class w5 implements Callback3 {
    public final InviteViewModel model;
    public final MutableBoolState scanning;
    public final byte kind;

    public w5(InviteViewModel model, MutableBoolState scanning, byte kind) {
        this.model = model;
        this.scanning = scanning;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.scanning.setValue(Boolean.FALSE);
        this.model.scanned((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
