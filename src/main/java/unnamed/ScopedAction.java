/*
 * A two-argument function that treats its first argument as a UiComposer and renders
 * BottomSheetPane.CloseButton with the stored options, Clock and enabled flag, passing changed
 * flags derived from 1. The second argument is unused, and the call returns UnitMarker.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedAction implements Function2
{
    public final boolean enabled;
    public final long options;
    public final Clock timeoutMillis;
    
    public ScopedAction(final long options, final Clock timeoutMillis, final boolean enabled, final int n) {
        this.options = options;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer)o;
        final int changed = ComposeFlags.updateChangedFlags(1);
        BottomSheetPane.CloseButton(this.options, this.timeoutMillis, this.enabled, composer, changed);
        return UnitMarker.INSTANCE;
    }
}
