/*
 * Builds a coroutine scope from the root context plus an element bound to this holder, alongside a
 * serial wrapper over the given executor and a per-thread slot. The element needs this holder, so
 * it is made after the other fields.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CoroutineScopeHolder {

    public final IdentityRecord root;
    public final SerialExecutor serialExecutor;
    public final ThreadLocal contextHolder;
    public final ScopeElement elementHolder;
    public final IdentityRecord scope;

    public CoroutineScopeHolder(final IdentityRecord root, final Executor executor, final CoroutineDispatcher contextValue) {
        // Throws NullPointerException for a null executor before any field is set.
        executor.getClass();
        this.root = root;
        new Handler(Looper.getMainLooper());
        this.serialExecutor = new SerialExecutor(executor);
        this.contextHolder = new ThreadLocal();
        this.elementHolder = new ScopeElement(this);
        final CoroutineDispatcher element = ListFactory.wrap(this.elementHolder);
        this.scope = ScopeFactory.create(root.context.plus(ComposeUtilsKt.createEmptyParams()).plus(element));
    }
}
