package unnamed;

/**
 * Restart of ChatComposablesKt.loraStatusNotice: runs it again with the captured arguments, forcing the changed bit.
 */
public final class LoraStatusNoticeLambda implements BinaryFunction {
    public final LoraReach status;
    public final fe4 onTapped;
    public final int changed;
    public final byte kind;

    public LoraStatusNoticeLambda(LoraReach status, fe4 onTapped, int changed, byte kind) {
        this.status = status;
        this.onTapped = onTapped;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind 0 is registered where the body returned early, kind 1 at its end; both run it again alike.
        ChatComposablesKt.loraStatusNotice(this.status, this.onTapped, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
