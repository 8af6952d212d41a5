/*
 * Adapts a three-argument suspend call into a plain callback: each invoke makes a fresh instance
 * holding the float and runs it at once, which boxes the value and passes it to emitter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FloatEmitCoroutine extends SuspendLambda2 implements Callback {
    public float value;
    public final Callback3 emitter;

    public FloatEmitCoroutine(Callback3 callback3, Continuation continuation) {
        super(3, continuation);
        this.emitter = callback3;
    }

    @Override
    public final Object invoke(Object scope, Object newValue, Object continuation) {
        float fFloatValue = ((Number) newValue).floatValue();
        FloatEmitCoroutine floatEmitCoroutine = new FloatEmitCoroutine(this.emitter, (Continuation) continuation);
        floatEmitCoroutine.value = fFloatValue;
        Unit unit = Unit.INSTANCE;
        // Runs synchronously and never suspends, so invoke returns Unit whatever the continuation.
        floatEmitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Float f = new Float(this.value);
        this.emitter.invoke(f);
        return Unit.INSTANCE;
    }
}
