package unnamed;

import app.valtalio.knit.R;

/**
 * Static members R8 merged under one name. f: the add-contact screen's relay invite dialog (DialogComposable
 * .AddContactContent, while an invite is under review): the relay's address, Add relay and Decline.
 */
public final class yy1 {
    private yy1() {
    }

    public static final void f(RelayInvite invite, Clock2 onConfirm, Clock2 onDismiss, fj2 composer, int changed) {
        fe4 dismiss = AddContactBody.click(onDismiss, null, false);
        dj.a(dismiss, new ve4() {
            @Override
            public Object invoke(Object c, Object ch) {
                MoreAppsKt1.screenButton(AddContactBody.click(onConfirm, null, false), R.string.relays_invite_confirm_add, (Composer) c);
                return zhb.a;
            }
        }, null, new ve4() {
            @Override
            public Object invoke(Object c, Object ch) {
                MoreAppsKt1.screenButton(dismiss, R.string.relays_invite_decline, (Composer) c);
                return zhb.a;
            }
        }, null, null, new ve4() {
            @Override
            public Object invoke(Object c, Object ch) {
                AddContactBody.text(invite.url, c);
                return zhb.a;
            }
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
