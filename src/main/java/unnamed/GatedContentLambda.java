/*
 * Composable-style lambda that draws one relay switch row for a captured item, two flags and a
 * click action, or skips the drawing when the composer says it can.
 */
package unnamed;

public final class GatedContentLambda implements SuspendFunction3 {

    public final RelayItem request;

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final ClickAction callback;

    public GatedContentLambda(RelayItem request, boolean primaryFlag, boolean secondaryFlag, ClickAction callback) {
        this.request = request;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        cg4 composer = (cg4) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // R gets the low bit of intValue and whether the 0x11 bits differ from 16; for example
        // intValue 16 gives false as the second argument, and if R returns false, U() is called
        // and no row is emitted.
        if (!composer.R(intValue & 1, (intValue & 0x11) != 16)) {
            composer.U();
        } else {
            RelayComposeHelpers.relaySwitchRow(this.request, this.primaryFlag, this.secondaryFlag, this.callback, (UiComposer) composer, 0);
        }
        return UnitMarker.INSTANCE;
    }
}
