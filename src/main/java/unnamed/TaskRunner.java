/*
 * Replays one TaskViews.render call with the stored host, scope, flags, tag and callback each time
 * it is invoked with a Composer, returning UnitResult.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class TaskRunner implements BinaryFunction {
    public final byte kind;
    public final CoroutineScope scope;
    public final Clock callback;
    public final String tag;
    public final int flags;
    public final TaskHost host;

    /**
     * kind only selects a switch branch below, and both branches make the same call.
     */
    public TaskRunner(TaskHost taskHost, CoroutineScope taskScope, int i, String str, Clock clock, int i2, byte b) {
        this.kind = b;
        this.host = taskHost;
        this.scope = taskScope;
        this.flags = i;
        this.tag = str;
        this.callback = clock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = UnitResult.INSTANCE;
        switch (b) {
            case 0:
                // The first argument must be a Composer and the second a Number, or the casts
                // throw ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flag argument is fixed at adjustFlags(3073) rather than derived from the
                // stored flags.
                TaskViews.render(this.host, this.scope, this.flags, this.tag, this.callback, composer, SetUtils.adjustFlags(3073));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TaskViews.render(this.host, this.scope, this.flags, this.tag, this.callback, composer2, SetUtils.adjustFlags(3073));
                return unit;
        }
    }
}
