package unnamed;

/**
 * A composable slot; kind picks its body. Kind 0: the group screen's content (AppHelpers.VerifyScreen's Scaffold):
 * the group's name (group_unnamed while it has none), one row a member, named as the peer directory names it, that
 * opens the member's profile (onNavigate with the node id), and the Leave button, which opens the leave dialog. Kind
 * 13 is the content of UrlTokens.panel, which nothing in this version calls.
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
        VerifyUiState state = (VerifyUiState) this.captured0;
        he4 onNavigate = (he4) this.captured1;
        mg7 showLeaveDialog = (mg7) this.captured2;
        Composer c = (Composer) composer;
        String name = state.name.isEmpty() ? StringResources.<String>get(app.valtalio.knit.R.string.group_unnamed, c) : state.name;
        TextComposables.Text(name, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131070);
        for (Painter2 member : state.members) {
            // the user as a message's author is named (chat_self_name), the others by name and discriminator
            String label = member.isSelf ? StringResources.<String>get(app.valtalio.knit.R.string.chat_self_name, c)
                    : MessageUtil.withDetail(member.displayName, member.discriminator);
            Buttons.textButton(new fe4() {
                @Override
                public Object invoke() {
                    onNavigate.invoke(member.nodeId);
                    return zhb.a;
                }
            }, null, false, null, null, null, MoreAppsKt1.textLabel(label), c, 805306368, 510);
        }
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
