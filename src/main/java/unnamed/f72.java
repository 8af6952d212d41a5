package unnamed;

/**
 * A composable slot; kind picks its body. Kind 0: the group screen's content (AppHelpers.VerifyScreen's Scaffold),
 * the Leave button, which opens the leave dialog. Kind 13 is the content of
 * UrlTokens.panel, which nothing in this version calls.
 */
public final class f72 implements xe4 {
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final byte kind;

    public f72(Object obj, Object obj2, Object obj3, byte b) {
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        if (this.kind != 0) {
            throw new IllegalStateException("f72 kind " + this.kind + " is not in this version");
        }
        mg7 showLeaveDialog = (mg7) this.captured2;
        MoreAppsKt1.screenButton(new fe4() {
            @Override
            public Object invoke() {
                showLeaveDialog.setValue(Boolean.TRUE);
                return zhb.a;
            }
        }, app.valtalio.knit.R.string.chat_group_leave_confirm_action, (Composer) composer);
        return zhb.a;
    }
}
