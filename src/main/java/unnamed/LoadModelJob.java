/*
 * A one-argument suspend lambda that fetches b(key) from its target and publishes the result.
 * invoke builds a fresh job bound to the given continuation, runs its invokeSuspend directly and
 * returns p87.a. invokeSuspend first calls c() on the target, then stores the fetched value into
 * both target.c.X and target.e.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadModelJob extends SuspendLambda2 implements Callback3 {
    public final sm model;
    public final Object key;

    public LoadModelJob(sm target, Object obj, Continuation continuation) {
        super(1, continuation);
        this.model = target;
        this.key = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        LoadModelJob job = new LoadModelJob(this.model, this.key, continuation);
        Unit unit = p87.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c66.O(obj);
        sm target = this.model;
        target.c();
        Object value = target.b(this.key);
        target.c.X.setValue(value);
        target.e.setValue(value);
        return p87.a;
    }
}
