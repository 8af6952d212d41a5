/*
 * Two-argument suspend lambda that reports whether a float is greater than zero. invoke calls
 * create to build a fresh instance holding the float in label, then runs invokeSuspend on it
 * immediately. That method returns a Boolean directly, so the call never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveFloatPredicate extends SuspendLambda2 implements Function2 {
    public float label;

    public PositiveFloatPredicate() {
        super(2, null);
    }

    public final Object invoke(Object object, Object object2) {
        // p0 must be a Number and is narrowed to a float; the second argument is the continuation
        // that the new instance completes into.
        PositiveFloatPredicate positiveFloatPredicate =
                (PositiveFloatPredicate)create((Continuation)object2, ((Number)object).floatValue());
        Unit unit = Unit.INSTANCE;
        return positiveFloatPredicate.invokeSuspend(unit);
    }

    public final Continuation create(Continuation continuation, Object obj) {
        PositiveFloatPredicate positiveFloatPredicate =
                new PositiveFloatPredicate(2, continuation);
        positiveFloatPredicate.label = ((Number)obj).floatValue();
        return positiveFloatPredicate;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The comparison is strict, so 0.0, -0.0 and NaN all give false, while 0.5 gives true.
        return Boolean.valueOf(this.label > 0.0f);
    }

    public PositiveFloatPredicate(int i, Continuation continuation) {
        super(i, continuation);
    }
}
