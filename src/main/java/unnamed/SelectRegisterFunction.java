/*
 * Registers a timeout clause with a select. The TimestampValue's value is the delay, and when the
 * delay runs out a TimeoutAction completes the select.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectInstance;

import kotlin.Unit;

public final class SelectRegisterFunction extends FunctionReference implements SuspendFunction3 {
    public static final SelectRegisterFunction REGISTER = new SelectRegisterFunction(3, TimestampValue.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TimestampValue timestampValue = (TimestampValue) obj;
        SelectInstance selectInstance = (SelectInstance) obj2;
        long j = timestampValue.value;
        Unit unitMarker = UnitMarker.INSTANCE;
        // A delay of zero or less completes the clause at once by storing the unit result, and no
        // timer is scheduled.
        if (j <= 0) {
            selectInstance.result = unitMarker;
            return unitMarker;
        }
        TimeoutAction timeoutAction = new TimeoutAction(selectInstance, timestampValue, (byte) 2);
        selectInstance.getClass();
        TypeMapper typeMapper = selectInstance.context;
        // The timer comes from the Delay of the select's context. Its handle is stored as
        // disposable, so the select can cancel the timer if another clause wins.
        selectInstance.disposable = Delay2.getDelay(typeMapper).scheduleTimeout(j, timeoutAction, typeMapper);
        return unitMarker;
    }

    public SelectRegisterFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
