package unnamed;

/**
 * MediaUiUtils.LoraSetupDialog's restart: reruns the set-up confirmation. Declared
 * nowhere in the first commit; written from its creation.
 */
public final class DialogHost implements ve4 {
    public final boolean dedicated;
    public final fe4 onConfirm;
    public final fe4 onDismiss;
    public final int changed;
    public final byte kind;

    public DialogHost(boolean dedicated, fe4 onConfirm, fe4 onDismiss, int changed, byte kind) {
        this.dedicated = dedicated;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object ignored) {
        MediaUiUtils.LoraSetupDialog(this.dedicated, this.onConfirm, this.onDismiss, (cg4) composer, ju9.q(this.changed | 1));
        return zhb.a;
    }
}
