package unnamed;

/** The chat settings screen's top bar (kind 15, ChatSettingsUi.chatSettingsContent): its title and the back button. */
public final class OnBackLambda implements BinaryFunction {
    public final Clock onBack;
    public final byte kind;

    public OnBackLambda(Clock onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Clock onBack = this.onBack;
        TextComposables.Text(StringResources.get(app.valtalio.knit.R.string.settings_chats_title, c), null, 0L, null, 0L,
                null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
        MoreAppsKt1.screenButton(new fe4() {
            @Override
            public Object invoke() {
                return onBack.invoke();
            }
        }, app.valtalio.knit.R.string.action_back, c);
        return UnitMarker.INSTANCE;
    }
}
