package unnamed;

/**
 * A screen's top bar; kind picks the screen. Kind 2: the contacts screen (AppUtils.GroupsList): its title and the
 * back button that calls onBack. Kind 16: the relay detail screen (RelayComposeHelpers.relayDetailScreen): the
 * relay's name, the back button and the invite's two actions, copy (CoroutineActionRunner 1) and share
 * (CoroutineActionRunner 2) (guess from the events they send: an update copies, a looked-up text is shared).
 */
public final class TopBarLambda implements BinaryFunction {
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final byte kind;

    public TopBarLambda(Object obj, Object obj2, byte b) {
        this(obj, obj2, null, null, b);
    }

    public TopBarLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.kind == 16) {
            RelayItem relay = (RelayItem) this.captured0;
            // The screen keeps its top bar while the relay is looked up; the actions need one.
            String title = relay == null ? "" : relay.name;
            TextComposables.Text(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0,
                    131066);
            MoreAppsKt1.screenButton(action((Clock) this.captured1), app.valtalio.knit.R.string.action_back, c);
            if (relay != null) {
                MoreAppsKt1.screenButton(action((Clock) this.captured2), app.valtalio.knit.R.string.relays_invite_copy, c);
                MoreAppsKt1.screenButton(action((Clock) this.captured3), app.valtalio.knit.R.string.relays_invite_chooser_title, c);
            }
            return kotlin.Unit.INSTANCE;
        }
        TextComposables.Text(StringResources.get(app.valtalio.knit.R.string.contacts_title, c), null, 0L, null, 0L, null,
                null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
        MoreAppsKt1.screenButton((fe4) this.captured0, app.valtalio.knit.R.string.action_back, c);
        return kotlin.Unit.INSTANCE;
    }

    private static fe4 action(Clock clock) {
        return new fe4() {
            @Override
            public Object invoke() {
                return clock.invoke();
            }
        };
    }
}
