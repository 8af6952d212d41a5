/*
 * Callback that dispatches the stored message id through the navigation helper and returns the
 * unit marker. It exposes many no-argument entry points, and every one of them leads to run.
 * Inside run, the mode byte selects a switch branch, but every branch, including default, makes
 * the same Delay2.dispatch call with the same two fields. The outcome is therefore the same
 * whatever mode is stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeTask implements fe4, Clock, Clock2, Function0 {
    public final byte switchingField;
    public final NavigationHelper helper;
    public final rk7 messageId;

    /**
     * The parameter order (helper, message id, mode byte) differs from the field order. None of
     * them is null-checked here.
     */
    public ResumeTask(NavigationHelper helper, rk7 messageId, byte switchingField) {
        this.switchingField = switchingField;
        this.helper = helper;
        this.messageId = messageId;
    }

    // The names fe4, Clock, Clock2 and Function0 (each kotlin's Function0) all give invoke: each reaches run.
    @Override public final Object invoke() { return run(); }
    /**
     * Each of these methods only delegates to run, so whichever interface a caller uses, it
     * triggers exactly one dispatch and gets the unit marker back.
     */
    @Override public final Object a() { return run(); }
    @Override public final Object create() { return run(); }
    @Override public final Object execute() { return run(); }
    @Override public final Object get() { return run(); }
    @Override public final Object getValue() { return run(); }
    @Override public final Object now() { return run(); }
    @Override public final Object provide() { return run(); }
    @Override public final Object tick() { return run(); }

    @Override
    public final Object run() {
        Unit result;
        // Cases 0 through 23 and default all call Delay2.dispatch(helper, messageId) and set the
        // unit marker. The byte only chooses which identical branch runs, so giving one mode a
        // different behaviour means editing that case alone.
        switch(this.switchingField) {
        case 0:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 1:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 2:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 3:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 4:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 5:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 6:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 7:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 8:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 9:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 10:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 11:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 12:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 13:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 14:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 15:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 16:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 17:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 18:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 19:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 20:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 21:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 22:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        case 23:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
            break;
        default:
            Delay2.dispatch(this.helper, this.messageId);
            result = UnitMarker.INSTANCE;
        }

        // Any exception from dispatch propagates before this return; otherwise the unit marker is
        // returned.
        return result;
    }
}
