package unnamed;

/**
 * Restart of ChatComposablesKt.TransferConsentDialog: runs it again with the captured arguments, forcing the changed
 * bit.
 */
public final class ConsentLambda implements BinaryFunction {
    public final boolean incoming;
    public final Clock onAccept;
    public final Clock onCancel;
    public final boolean models;
    public final int changed;

    public ConsentLambda(boolean incoming, Clock onAccept, Clock onCancel, boolean models, int changed) {
        this.incoming = incoming;
        this.onAccept = onAccept;
        this.onCancel = onCancel;
        this.models = models;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.TransferConsentDialog(this.incoming, this.onAccept, this.onCancel, this.models, (Composer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
