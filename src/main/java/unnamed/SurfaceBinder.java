/*
 * Keeps one Surface slot per configured output, pushes a complete stream-to-surface map to the
 * capture controller, and turns surfaces into registered handles that are later released. Slot and
 * handle state is guarded by lock, while controller updates, listener callbacks and handle closing
 * run after that lock is released. publishSurfaces publishes only when every non-deferrable output
 * has all its surfaces. createHandles registers the filled slots and is refused after close.
 * deactivate and close both snapshot the handles, clear the map and close each handle; close also
 * empties the slots and does its work once.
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

public final class SurfaceBinder implements AutoCloseable {
    public final @org.jetbrains.annotations.NotNull SessionConfiguration2 sessionConfig;
    /**
     * Guards pendingSurfaces, activeHandles, active and closed.
     */
    public final @org.jetbrains.annotations.NotNull Object lock;
    public final @org.jetbrains.annotations.NotNull CameraBackendConfig surfaceSupplier;
    public final @org.jetbrains.annotations.NotNull SurfaceRegistrar surfaceRegistrar;
    public final @org.jetbrains.annotations.NotNull OutputConfigMap outputConfigs;
    /**
     * Maps each key of outputConfigs to its Surface, or to null while no surface is set; emptied
     * by close.
     */
    public final @org.jetbrains.annotations.NotNull LinkedHashMap pendingSurfaces;
    /**
     * Registered handle per Surface, filled by createHandles and emptied by deactivate and close.
     */
    public final @org.jetbrains.annotations.NotNull LinkedHashMap activeHandles;
    public boolean active;
    public boolean closed;
    
    public SurfaceBinder(@org.jetbrains.annotations.NotNull SessionConfiguration2 sessionConfig, @org.jetbrains.annotations.NotNull CameraBackendConfig surfaceSupplier, @org.jetbrains.annotations.NotNull SurfaceRegistrar surfaceRegistrar, @org.jetbrains.annotations.NotNull OutputConfigMap outputConfigs) {
        this.sessionConfig = sessionConfig;
        this.surfaceSupplier = surfaceSupplier;
        this.surfaceRegistrar = surfaceRegistrar;
        this.outputConfigs = outputConfigs;
        lock = new Object();
        LinkedHashMap pending = new LinkedHashMap<>();
        // Every configured output starts without a surface
        for (Map.Entry entry : (Set<Map.Entry>) outputConfigs.entrySet()) {
            pending.put(entry.getKey(), null);
        }
        pendingSurfaces = pending;
        activeHandles = new LinkedHashMap<>();
        active = true;
    }
    
    public final void publishSurfaces() {
        Map map;
        synchronized (lock) {
            map = new LinkedHashMap<>();
            // Labelled so that one missing surface on a non-deferrable output abandons every
            // output at once.
            outputs:
            for (OutputGroup output : (List<OutputGroup>) sessionConfig.outputs) {
                ArrayList streams = output.streams;
                int size = streams.size();
                for (int i = 0; i < size; i++) {
                    StreamSpec stream = (StreamSpec) streams.get(i);
                    // The lookup builds a fresh StreamId, so it finds a slot only if StreamId keys
                    // are equal by value under equals and hashCode.
                    Surface surface = (Surface) pendingSurfaces.get(new StreamId(stream.id));
                    if (surface == null) {
                        // A missing surface is only allowed on a deferrable output
                        if (output.deferredType == null) {
                            // Outputs A (not deferrable, stream 1 with a surface) and B
                            // (deferrable, stream 2 without) give {1: surface}; had stream 1 no
                            // surface, the result would be replaced here.
                            map = EmptyMaps.INSTANCE;
                            break outputs;
                        }
                    } else {
                        map.put(new StreamId(stream.id), surface);
                    }
                }
            }
        }
        // An empty result publishes nothing and leaves the controller's previous map in place.
        if (!map.isEmpty()) {
            CaptureController controller = (CaptureController) surfaceSupplier.get();
            SurfaceListener listener;
            synchronized (controller.lock) {
                // The controller is checked and updated under its own lock, and a closed
                // controller is left untouched.
                if (controller.isClosed()) {
                    return;
                }
                controller.surfaceMap = map;
                listener = controller.listener;
            }
            if (listener != null) {
                // The listener runs after the controller lock is released and receives the same
                // map instance that was stored.
                listener.onSurfacesChanged(map);
            }
        }
    }
    
    public final void createHandles() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }
            for (Surface surface : (Collection<Surface>) pendingSurfaces.values()) {
                // Slots without a surface get no handle.
                if (surface == null) {
                    continue;
                }
                StreamHandle handle = surfaceRegistrar.registerSurface(surface);
                activeHandles.put(surface, handle);
            }
            active = true;
        }
    }
    
    public final void deactivate() {
        try {
            List handles;
            synchronized (lock) {
                active = false;
                // Handles are copied and cleared under the lock but closed outside it, so a slow
                // close does not hold up other users of the lock.
                handles = CollectionsCompat.toList((Iterable) activeHandles.values());
                activeHandles.clear();
            }
            for (AutoCloseable closeable : (List<AutoCloseable>) handles) {
                if (closeable instanceof AutoCloseable) {
                    // A close that throws is rethrown through sneakyThrow, and the handles after
                    // it in the snapshot are not closed.
                    closeable.close();
                    continue;
                }
                if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    if (service != ForkJoinPool.commonPool()) {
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
                    }
                    continue;
                }
                if (!(closeable instanceof TypedArray)) {
                    ErrorReporter2.unsupportedResource();
                    break;
                }
                ((TypedArray) closeable).recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void close() {
        try {
            List handles;
            synchronized (lock) {
                // A second call returns at once, so the handles are released only by the first.
                if (closed) {
                    return;
                }
                closed = true;
                // With the slots cleared, every later lookup in publishSurfaces returns null, so
                // no surface goes into its map.
                pendingSurfaces.clear();
                handles = CollectionsCompat.toList((Iterable) activeHandles.values());
                activeHandles.clear();
            }
            for (AutoCloseable closeable : (List<AutoCloseable>) handles) {
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                    continue;
                }
                if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    if (service != ForkJoinPool.commonPool()) {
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
                    }
                    continue;
                }
                if (!(closeable instanceof TypedArray)) {
                    ErrorReporter2.unsupportedResource();
                    break;
                }
                ((TypedArray) closeable).recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions from close() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable leaves as it is;
        // the method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
