package unnamed;

/**
 * A composable slot; kind picks its body. Kind 0: the leave dialog's confirm button (AppHelpers.VerifyScreen): it
 * closes the dialog and calls onLeave.
 */
public final class g72 implements ve4 {
    public final Object captured0;
    public final Object captured1;
    public final byte kind;

    public g72(Object obj, Object obj2, byte b) {
        this.captured0 = obj;
        this.captured1 = obj2;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        fe4 onLeave = (fe4) this.captured0;
        mg7 showLeaveDialog = (mg7) this.captured1;
        MoreAppsKt1.screenButton(new fe4() {
            @Override
            public Object invoke() {
                showLeaveDialog.setValue(Boolean.FALSE);
                onLeave.invoke();
                return zhb.a;
            }
        }, app.valtalio.knit.R.string.chat_group_leave_confirm_action, (Composer) composer);
        return zhb.a;
    }
}
