package unnamed;

/**
 * Restart of ChatComposablesKt.PostLengthLabel: runs it again with the captured arguments, forcing the changed bit. (UploadLambda, the name the call gave it, is the upload suspend lambda)
 */
public final class PostLengthLabelRestart implements BinaryFunction {
    public final int length;
    public final int limit;
    public final String description;
    public final String tag;
    public final int changed;

    public PostLengthLabelRestart(int length, int limit, String description, String tag, int changed) {
        this.length = length;
        this.limit = limit;
        this.description = description;
        this.tag = tag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatComposablesKt.PostLengthLabel(this.length, this.limit, this.description, this.tag, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return UnitMarker.INSTANCE;
    }
}
