package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kotlin layer: kotlinx.coroutines' cancel handler that cancels a scheduled future when its continuation is cancelled.
public final class FutureCanceller implements Function1<Throwable, Unit> {
    public final Future<?> future;

    public FutureCanceller(Future<?> future) {
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        this.future.cancel(false);
        return Unit.INSTANCE;
    }
}
