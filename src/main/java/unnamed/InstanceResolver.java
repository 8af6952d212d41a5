/*
 * Lazily resolves one shared PipelineHandle kept in a static atomic reference that may hold null,
 * a factory or the handle itself. A handle is built with the stored factory if there is one,
 * otherwise with the application context when it implements the factory interface, otherwise with
 * the default factory. It is then published by compare-and-set. Concurrent callers may each build
 * a handle, but a caller returns only a handle that its own compare-and-set placed in the
 * reference, so all of them end up with the same one.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class InstanceResolver {
    // Holds either the shared PipelineHandle or a PipelineHandleFactory that creates it.
    public static final AtomicReference instanceRef = new AtomicReference<>(null);

    public static final PipelineHandle getInstance(final Context context) {
        AtomicReference instanceRef = InstanceResolver.instanceRef;
        Object current = instanceRef.get();
        PipelineHandle handle;
        // Fast path: an already published handle is returned without entering the loop.
        if (current instanceof PipelineHandle) {
            handle = (PipelineHandle) current;
        } else {
            handle = null;
        }
        if (handle == null) {
            PipelineHandle created = null;
            while (true) {
                Object value = instanceRef.get();
                PipelineHandle next;
                if (value instanceof PipelineHandle) {
                    next = (PipelineHandle) value;
                } else {
                    // created is built at most once per call and reused across retries, so losing
                    // a race does not call a factory again.
                    if (created == null) {
                        // Factories receive the application context, never the context that was
                        // passed in.
                        Context applicationContext = context.getApplicationContext();
                        PipelineHandleFactory factory;
                        if (value instanceof PipelineHandleFactory) {
                            factory = (PipelineHandleFactory) value;
                        } else {
                            factory = null;
                        }
                        if (factory != null) {
                            created = factory.create(applicationContext);
                        } else {
                            PipelineHandleFactory appFactory;
                            if (applicationContext instanceof PipelineHandleFactory) {
                                appFactory = (PipelineHandleFactory) applicationContext;
                            } else {
                                appFactory = null;
                            }
                            if (appFactory != null) {
                                created = appFactory.create(applicationContext);
                            } else {
                                created = DefaultPipelineHandleFactory.INSTANCE.create(applicationContext);
                            }
                        }
                    }
                    next = created;
                }
                // Retries the compare-and-set while the reference still holds the value read; if
                // another thread changed it, the outer loop re-reads it and, finding a handle
                // there, swaps it for itself and returns it.
                do {
                    if (instanceRef.compareAndSet(value, next)) {
                        return next;
                    }
                } while (instanceRef.get() == value);
            }
        }
        return handle;
    }
}
