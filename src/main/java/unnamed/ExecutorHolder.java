package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A loaded translation model: the native handle TranslateJni gave, and the one-thread executor every call on
 * that handle runs on.
 */
public final class ExecutorHolder {
    public final long handle;
    public final ExecutorService executor;

    public ExecutorHolder(long handle, ExecutorService executor) {
        this.handle = handle;
        this.executor = executor;
    }
}
