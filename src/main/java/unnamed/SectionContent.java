package unnamed;

/**
 * A settings section's card (declared nowhere; written from ComposeUtils.SettingsSection, kind 2): its title, the
 * text that explains it, then its content.
 */
public final class SectionContent implements xe4 {
    public final String title;
    public final String body;
    public final ComposableLambda2 content;
    public final byte kind;

    public SectionContent(String title, String body, ComposableLambda2 content, byte kind) {
        this.title = title;
        this.body = body;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Texts.text(this.title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        Texts.text(this.body, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        this.content.invoke(c, 0);
        return UnitMarker.INSTANCE;
    }
}
