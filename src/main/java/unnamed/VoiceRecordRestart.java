package unnamed;

/**
 * Restart of ChatComposablesKt.composeVoiceRecord: runs it again with the captured arguments, forcing the changed bit.
 */
public final class VoiceRecordRestart implements BinaryFunction {
    public final kotlin.jvm.functions.Function1 onSendVoice;
    public final Clock onPress;
    public final Clock onRelease;
    public final Clock onLockChange;
    public final db7 modifier;
    public final boolean enabled;
    public final int changed;
    public final byte kind;

    public VoiceRecordRestart(kotlin.jvm.functions.Function1 onSendVoice, Clock onPress, Clock onRelease, Clock onLockChange, db7 modifier, boolean enabled, int changed, byte kind) {
        this.onSendVoice = onSendVoice;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onLockChange = onLockChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind 0 is registered where the body returned early, kind 1 at its end; both run it again alike.
        ChatComposablesKt.composeVoiceRecord(this.onSendVoice, this.onPress, this.onRelease, this.onLockChange, this.modifier, this.enabled, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
