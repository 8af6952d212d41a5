package unnamed;

/**
 * A dialog's text slot that shows one string resource; kind picks the slot. Kind 0: the title, kind 1: the body
 * (CrashReportUi.ConfirmDialog). Kind 0 is also the mesh screen's top bar title and its back button's word
 * (DialogComposable.label, labeledIcon).
 */
public final class ResourceTextContent implements BinaryFunction {
    public final int textRes;
    public final byte kind;

    public ResourceTextContent(int textRes, byte kind) {
        this.textRes = textRes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind != 0 && this.kind != 1) {
            throw new IllegalStateException("ResourceTextContent kind " + this.kind + " is not in this version");
        }
        UiComposer c = (UiComposer) composer;
        TextComposables.Text(StringResources.stringResource(this.textRes, c), null, 0L, null, 0L, null, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return UnitMarker.INSTANCE;
    }
}
