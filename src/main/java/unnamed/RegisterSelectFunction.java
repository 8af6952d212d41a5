/*
 * Function reference used as the register step of a TimeoutClause in a select: it either completes
 * the select at once or schedules a timeout callback.
 */
package unnamed;

import kotlin.Unit;

public final class RegisterSelectFunction extends FunctionRef implements Callback {
    public static final RegisterSelectFunction REGISTER = new RegisterSelectFunction(3, TimeoutClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TimeoutClause clause = (TimeoutClause) obj;
        SelectState select = (SelectState) obj2;
        long j = clause.timeMillis;
        Unit unit = UnitValue.INSTANCE;
        if (j <= 0) {
            // a non-positive timeout selects immediately
            select.internalResult = unit;
            return unit;
        }
        // A positive timeout is scheduled through the delay support of the select's context. The
        // returned handle is stored in disposable, so the pending timeout can be disposed.
        SelectCallback callback = new SelectCallback(select, clause, (byte) 2);
        select.getClass();
        CoroutineContextRef context = select.context;
        select.disposable = BlockingRunner.delayOf(context).invokeOnTimeout(j, callback, context);
        return unit;
    }

    public RegisterSelectFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
