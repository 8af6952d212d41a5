package unnamed;

/**
 * Restart of ChatComposablesKt.StagedStatus: runs it again with the captured arguments, forcing the changed bit.
 */
public final class StagedStatusRestart implements BinaryFunction {
    public final EnabledState enabledState;
    public final IconVector icon;
    public final int descriptionRes;
    public final String testTag;
    public final Callback onClick;
    public final int changed;
    public final byte kind;

    public StagedStatusRestart(EnabledState enabledState, IconVector icon, int descriptionRes, String testTag, Callback onClick, int changed, byte kind) {
        this.enabledState = enabledState;
        this.icon = icon;
        this.descriptionRes = descriptionRes;
        this.testTag = testTag;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind 0 is registered where the body returned early, kind 1 at its end; both run it again alike.
        ChatComposablesKt.StagedStatus(this.enabledState, this.icon, this.descriptionRes, this.testTag, this.onClick, (UiComposer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
