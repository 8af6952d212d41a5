package unnamed;

/** Restart of ComposeUtils.SettingsItem: runs it again with the captured arguments (every kind). */
public final class SettingsItemRestart implements BinaryFunction {
    public final String tag;
    public final String description;
    public final Clock onClick;
    public final ComposableLambda2 content;
    public final int changed;
    public final byte kind;

    public SettingsItemRestart(String tag, String description, Clock onClick, ComposableLambda2 content, int changed,
            byte kind) {
        this.tag = tag;
        this.description = description;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ComposeUtils.SettingsItem(this.tag, this.description, this.onClick, this.content, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
