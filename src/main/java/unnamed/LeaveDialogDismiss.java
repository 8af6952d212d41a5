package unnamed;

/** A no-argument callback; kind picks its body. Kind 25: the leave dialog's dismiss, which closes it. */
public final class LeaveDialogDismiss implements fe4 {
    public final Object captured0;
    public final byte kind;

    public LeaveDialogDismiss(Object obj, byte b) {
        this.captured0 = obj;
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        ((mg7) this.captured0).setValue(Boolean.FALSE);
        return zhb.a;
    }
}
