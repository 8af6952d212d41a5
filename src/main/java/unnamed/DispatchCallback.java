/*
 * Forwards a Long argument to FlowBuilder.k together with the task held in the ResultHolder and
 * the stored sensitivity, source, repository and callback.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchCallback implements Callback3 {
    public final ResultHolder holder;
    public final float sensitivity;
    public final PositionedSource source;
    public final Repository repository;
    public final Callback3 callback;

    public DispatchCallback(ResultHolder resultHolder, float sensitivity, PositionedSource positionedSource, Repository repository, Callback3 callback) {
        this.holder = resultHolder;
        this.sensitivity = sensitivity;
        this.source = positionedSource;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final Object i(Object obj) {
        long longValue = ((Long) obj).longValue();
        Object obj2 = this.holder.value;
        // The holder's value is read at each call, not at construction, and must be non-null by
        // then or getClass throws a NullPointerException.
        obj2.getClass();
        FlowBuilder.k((TaskHandle) obj2, longValue, this.sensitivity, this.source, this.repository, this.callback);
        return Unit.INSTANCE;
    }
}
