/*
 * Stores the arguments of a FlagFormatter.render call so the call can run later as a two-argument
 * function that takes a composer and an integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeFunctionAdapter implements Function2 {

    public final boolean enabled;

    public final DirectionSetting direction;

    public final CacheSession cacheSession;

    public final int changed;

    public ComposeFunctionAdapter(boolean enabled, DirectionSetting direction, CacheSession cacheSession, int changed) {
        this.enabled = enabled;
        this.direction = direction;
        this.cacheSession = cacheSession;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked through getClass. The stored changed
        // flags get bit 1 set before normalizeFlags, and render then gets them.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        FlagFormatter.render(this.enabled, this.direction, this.cacheSession, composer, ComposeUtilsKt.normalizeFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
