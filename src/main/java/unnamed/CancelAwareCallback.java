/*
 * Runs action only when guard.d() returns false at the moment b is called, and always returns
 * zhb.a.
 */
package unnamed;

import kotlin.Unit;

public final class CancelAwareCallback implements he4 {
    public final byte kind;
    public final d2a guard;
    public final fe4 action;

    public CancelAwareCallback(d2a sheetState, fe4 action, byte kind) {
        this.kind = kind;
        this.guard = sheetState;
        this.action = action;
    }

    @Override
    public final Object b(Object cause) {
        Unit unit = zhb.a;
        d2a sheetState = guard;
        fe4 runnable = action;
        // A non-Throwable argument fails this cast with ClassCastException, while null passes; the
        // value is not read afterwards.
        Throwable error = (Throwable) cause;
        // Both cases perform the same check and call, so kind does not change the outcome.
        switch (kind) {
            case 0:
                if (!sheetState.d()) {
                    runnable.a();
                }
                return unit;
            default:
                if (!sheetState.d()) {
                    runnable.a();
                }
                return unit;
        }
    }
}
