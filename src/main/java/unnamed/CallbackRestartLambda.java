package unnamed;

/**
 * Restart of ChatComposablesKt.attachFileButton: runs it again with the captured arguments, forcing the changed bit.
 */
public final class CallbackRestartLambda implements BinaryFunction {
    public final Clock onFilePick;
    public final int changed;
    public final byte kind;

    public CallbackRestartLambda(Clock onFilePick, int changed, byte kind) {
        this.onFilePick = onFilePick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind 0 is registered where the body returned early, kind 1 at its end; both run it again alike.
        ChatComposablesKt.attachFileButton(this.onFilePick, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
