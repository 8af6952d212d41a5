/*
 * Two-argument callback that calls one of two composable helpers with the stored density, content
 * lambda and flags. Kind 0 calls ChatScreenHelpers.hostContent, and any other kind calls
 * frameContent. The first argument must be the UiComposer, and the second is not read.
 */
package unnamed;

public final class ParamCallback implements BinaryFunction {
    public final byte kind;
    public final LayoutDensity density;
    public final ComposableLambda2 content;
    public final int i;

    public ParamCallback(LayoutDensity density, ComposableLambda2 composableLambda2, int i, byte kind) {
        this.kind = kind;
        this.density = density;
        this.content = composableLambda2;
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // The stored flags get their lowest bit set before SetUtils.updateChangedFlags
                // derives the value passed on; both branches follow the same steps.
                int changedFlags = SetUtils.updateChangedFlags(this.i | 1);
                ChatScreenHelpers.hostContent(changedFlags, this.content, composer, this.density);
                return UnitMarker.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                int changedFlags2 = SetUtils.updateChangedFlags(this.i | 1);
                ChatScreenHelpers.frameContent(changedFlags2, this.content, composer2, this.density);
                return UnitMarker.INSTANCE;
        }
    }
}
