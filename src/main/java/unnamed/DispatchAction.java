/*
 * Renders one of two composables with three stored arguments when invoked. The first invoke
 * argument is taken as a UiComposer. Kind 0 selects ActionHandler.render and every other kind
 * selects ButtonComposable.render, and Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction
implements BiAction {
    public final byte kind;
    public final Callback3 source;
    public final Clock2 supplier;
    public final Modifier2 handler;

    public DispatchAction(final Callback3 source, final Clock2 supplier, final Modifier2 handler, final int flags, final byte kind) {
        this.kind = kind;
        this.source = source;
        this.supplier = supplier;
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit a = UnitValue.INSTANCE;
        final Modifier2 handler = this.handler;
        final Clock2 supplier = this.supplier;
        final Callback3 source = this.source;
        // A first argument that is not a UiComposer throws ClassCastException.
        final UiComposer composer = (UiComposer)o;
        switch (kind) {
            case 0:
                ActionHandler.render(source, supplier, handler, composer, ComposeUtilsKt.expandBits(49));
                return a;
            default:
                ButtonComposable.render(source, supplier, handler, composer, ComposeUtilsKt.expandBits(49));
                return a;
        }
    }
}
