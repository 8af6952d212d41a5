package unnamed;

import java.util.concurrent.Future;

// Kotlin layer: kotlinx.coroutines' handle of a scheduled future: disposing it cancels the future.
public final class FutureDisposable implements Disposable {
    public final Future<?> future;

    public FutureDisposable(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        this.future.cancel(false);
    }
}
