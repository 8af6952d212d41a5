/*
 * Maps each configured stream key to its Surface and turns those surfaces into session outputs,
 * all under one private lock. The constructor fills surfaceTargets with every key of
 * configuredSurfaces mapped to null. updateSurfaceTargets gathers the bound surfaces by StreamId
 * and hands them to the controller from cameraProvider. createSessionOutputs builds one output per
 * surface through surfaceConfigurer. releaseOutputs and close both detach the outputs under the
 * lock and dispose of them outside it, and close also empties surfaceTargets for good.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CaptureSessionHolder implements AutoCloseable {
    public final Lookup session;
    public final ValueProvider cameraProvider;
    public final OutputFactory surfaceConfigurer;
    public final Map configuredSurfaces;
    /**
     * Guards surfaceTargets, sessionOutputs, active and closed. It is released before the
     * controller's lock is taken.
     */
    public final Object lock;
    /**
     * Holds one entry per key of configuredSurfaces, in that map's iteration order. A null value
     * means no Surface is bound to that key yet.
     */
    public final LinkedHashMap surfaceTargets;
    public final LinkedHashMap sessionOutputs;
    public boolean active;
    public boolean closed;

    public CaptureSessionHolder(Lookup session, CameraProviderHandle cameraProvider, OutputFactory surfaceConfigurer, Map configuredSurfaces) {
        // getClass acts as a null check, throwing NullPointerException for a null cameraProvider
        // or configuredSurfaces. session and surfaceConfigurer are stored unchecked.
        cameraProvider.getClass();
        configuredSurfaces.getClass();
        this.session = session;
        this.cameraProvider = cameraProvider;
        this.surfaceConfigurer = surfaceConfigurer;
        this.configuredSurfaces = configuredSurfaces;
        this.lock = new Object();
        LinkedHashMap targets = new LinkedHashMap<>();
        // Each value is cast to SurfaceSpec and null-checked, then dropped. Only the key is kept,
        // bound to no surface.
        for (Map.Entry entry : (Set<Map.Entry>) configuredSurfaces.entrySet()) {
            Object key = entry.getKey();
            ((SurfaceSpec) entry.getValue()).getClass();
            targets.put(key, null);
        }

        this.surfaceTargets = targets;
        this.sessionOutputs = new LinkedHashMap<>();
        this.active = true;
    }

    /**
     * Builds a StreamId-to-Surface map from the current bindings under this.lock. Outside that
     * lock, it stores the map on the controller and passes it to the controller's listener.
     */
    public final void updateSurfaceTargets() {
        Map targets;
        synchronized (this.lock) {
            targets = new LinkedHashMap<>();
            // A missing surface in a group without a deferred target leaves no targets at all
            groups:
            for (LookupGroup group : (List<LookupGroup>) this.session.groups) {
                ArrayList entries = group.entries;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    LookupEntry entry = (LookupEntry) entries.get(i);
                    Surface surface = (Surface) this.surfaceTargets.get(new StreamId(entry.status));
                    if (surface == null) {
                        // Example: group one binds s1, and group two has a deferred value and
                        // binds s2 but not s3, giving {s1, s2}. If group two's deferred were null,
                        // the missing s3 would also drop s1 and s2, which were gathered before it.
                        if (group.deferred == null) {
                            targets = SharedEmptyMap.INSTANCE;
                            break groups;
                        }
                    } else {
                        targets.put(new StreamId(entry.status), surface);
                    }
                }
            }
        }

        // An empty map, whether nothing is bound or the early exit fired, sends nothing. The
        // controller then keeps its earlier pendingTargets, and a closed controller gets nothing
        // either.
        if (!targets.isEmpty()) {
            CameraController controller = (CameraController) this.cameraProvider.get();
            controller.getClass();
            TargetListener listener;
            synchronized (controller.lock) {
                if (controller.isClosed()) {
                    return;
                }

                controller.pendingTargets = targets;
                listener = controller.listener;
            }

            if (listener != null) {
                listener.onTargetsChanged(targets);
            }
        }
    }

    /**
     * Only the first call acts. Outputs are copied and cleared under the lock and disposed of
     * outside it, so a slow executor shutdown does not hold other users of the lock. Later calls
     * return at once.
     */
    @Override
    public final void close() {
        try {
            List outputs;
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }

                this.closed = true;
                this.surfaceTargets.clear();
                outputs = CollectionFlattenKt.copyToList((Iterable) this.sessionOutputs.values());
                this.sessionOutputs.clear();
            }

            for (Object output : (List<Object>) outputs) {
                // An exception from any disposal leaves the loop through sneakyThrow, so outputs
                // later in the copy are not disposed of.
                if (output instanceof AutoCloseable) {
                    ((AutoCloseable) output).close();
                    continue;
                }
                if (output instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) output;
                    if (service == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        // Waits in one-day slices until the executor ends. The first interrupt
                        // escalates to shutdownNow, later interrupts are absorbed, and the
                        // thread's interrupt flag is set again after the wait. The common
                        // ForkJoinPool was skipped above, as shutdown does not affect it.
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    continue;
                }
                // An output that is not AutoCloseable, ExecutorService or TypedArray goes to
                // KeyProtoSerializer.throwIllegalArgument, and the loop stops there.
                if (!(output instanceof TypedArray)) {
                    KeyProtoSerializer.throwIllegalArgument();
                    break;
                }
                ((TypedArray) output).recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls surfaceConfigurer.create for every value now in surfaceTargets, including one still
     * null. Each result is stored under its surface, and active is set. After close, this throws
     * IllegalStateException.
     */
    public final void createSessionOutputs() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }

            for (Surface surface : (Collection<Surface>) this.surfaceTargets.values()) {
                SessionOutput output = this.surfaceConfigurer.create(surface);
                this.sessionOutputs.put(surface, output);
            }

            this.active = true;
        }
    }

    /**
     * Unlike close, this can repeat. It clears active and disposes of the outputs but leaves
     * surfaceTargets and closed alone, so createSessionOutputs can rebuild outputs afterwards.
     * Disposal follows the same type rules and stop-on-error behaviour as close.
     */
    public final void releaseOutputs() {
        try {
            List outputs;
            synchronized (this.lock) {
                this.active = false;
                outputs = CollectionFlattenKt.copyToList((Iterable) this.sessionOutputs.values());
                this.sessionOutputs.clear();
            }

            for (Object output : (List<Object>) outputs) {
                if (output instanceof AutoCloseable) {
                    ((AutoCloseable) output).close();
                    continue;
                }
                if (output instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) output;
                    if (service == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    continue;
                }
                if (!(output instanceof TypedArray)) {
                    KeyProtoSerializer.throwIllegalArgument();
                    break;
                }
                ((TypedArray) output).recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable leaves unchanged. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
