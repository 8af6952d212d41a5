package unnamed;

/**
 * The add-contact screen's scanner switch (DialogComposable.AddContactScreen): kind 0 closes the code scanner and
 * goes back to the form, kind 1 opens it.
 */
public final class AddContactScanSwitch implements Clock2 {
    public final MutableBoolState scanning;
    public final byte kind;

    public AddContactScanSwitch(MutableBoolState scanning, byte kind) {
        this.scanning = scanning;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.scanning.setValue(this.kind == 1 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
