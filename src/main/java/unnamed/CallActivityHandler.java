/*
 * Turns one callback value into CallActivity work, chosen by mode. Mode 1 takes a RouteOption and
 * wraps it in a SuspendTaskLambda of variant 11. Mode 0, and any other mode, unboxes a Boolean
 * into a CallActivityCoroutine of variant 0 or 1. In every case the work goes to mb7.x together
 * with ai6.M(activity).
 */
package unnamed;

import app.valtalio.knit.ui.call.CallActivity;
import kotlin.Unit;

public final class CallActivityHandler implements he4 {
    public final byte mode;
    public final CallActivity activity;

    public CallActivityHandler(CallActivity callActivity, byte b) {
        this.mode = b;
        this.activity = callActivity;
    }

    @Override
    public final Object b(Object obj) {
        byte b = this.mode;
        Unit unit = zhb.a;
        final CallActivity activity = this.activity;
        switch (b) {
            case 0:
                // The unboxing cast throws NullPointerException on null and ClassCastException on
                // a non-Boolean value, so callers of modes 0 and default must pass a Boolean.
                boolean value = (Boolean) obj;
                CallIntents companion = CallActivity.Companion;
                mb7.x(ai6.M(activity), null, null, new CallActivityCoroutine(activity, value, null, (byte) 0), 3);
                return unit;
            case 1:
                RouteOption action = (RouteOption) obj;
                CallIntents companion2 = CallActivity.Companion;
                // The getClass call makes a null RouteOption throw here, before any work is
                // created.
                action.getClass();
                mb7.x(ai6.M(activity), null, null, new SuspendTaskLambda(activity, action, null, (byte) 11), 3);
                return unit;
            default:
                boolean value2 = (Boolean) obj;
                CallIntents companion3 = CallActivity.Companion;
                mb7.x(ai6.M(activity), null, null, new CallActivityCoroutine(activity, value2, null, (byte) 1), 3);
                return unit;
        }
    }
}
