package unnamed;

/**
 * A composable slot; kind picks its body. Kind 3: the leave dialog's cancel button (AppHelpers.VerifyScreen), which
 * closes the dialog.
 */
public final class wj implements ve4 {
    public final Object captured0;
    public final byte kind;

    public wj(Object obj, byte b) {
        this.captured0 = obj;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MoreAppsKt1.screenButton(new LeaveDialogDismiss(this.captured0, (byte) 25), app.valtalio.knit.R.string.action_cancel,
                (Composer) composer);
        return zhb.a;
    }
}
