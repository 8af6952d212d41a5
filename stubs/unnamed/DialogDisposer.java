package unnamed;

/**
 * Compose stand-in: what the dialog's DisposableEffect returns (ShowHandler kind 0): leaving the composition
 * dismisses the dialog it showed.
 */
public final class DialogDisposer implements Disposable {
    public final ShowableDialog dialog;
    public final byte kind;

    public DialogDisposer(ShowableDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.dialog.dismiss();
    }
}
