/*
 * Keeps the set of usable camera ids and hands out camera handles by id. The seven-argument
 * constructor lists the backend's cameras, starts a presence monitor with those raw ids and caches
 * the filtered set through updateIds; updateIds reruns filterAvailableIds and swaps the cached set
 * under the lock. getAvailableIds copies that cache and getCamera builds a handle for one id, and
 * both honor the shutdown flag. The other constructors fill the same untyped fields with other
 * kinds of objects, so the casts in the methods hold only for instances built by the
 * seven-argument constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraIdManager {
    /**
     * Under the seven-argument constructor, the Set of filtered ids; it is only ever replaced
     * whole, by updateIds under the lock.
     */
    public Object cachedCameraIds;
    public final Object cameraFactory;
    public final Object cameraInfoCache;
    public final Object cameraRegistry;
    public final Object cameraRepository;
    public final Object cameraSelector;
    public final Object config;
    public final Object dispatcher;
    /**
     * Under the seven-argument constructor an AtomicBoolean; once true, getAvailableIds returns
     * the empty set, getCamera throws and updateIds does nothing.
     */
    public Object isShutdown;
    /**
     * Monitor that guards reads and writes of cachedCameraIds together with the shutdown check.
     */
    public final Object lock;

    public CameraIdManager() {
        this.cameraFactory = AppUtils2.createIdentityMatrix();
        this.config = AppUtils2.createIdentityMatrix();
        this.cameraInfoCache = AppUtils2.createIdentityMatrix();
        this.cameraRegistry = AppUtils2.createIdentityMatrix();
        this.cameraSelector = AppUtils2.createIdentityMatrix();
        this.dispatcher = AppUtils2.createIdentityMatrix();
        this.cameraRepository = AppUtils2.createIdentityMatrix();
        this.cachedCameraIds = AppUtils2.createIdentityMatrix();
        this.lock = AppUtils2.createIdentityMatrix();
    }

    /**
     * Wires start, update and stop handlers with the given ids, a reset handler and a change
     * observer, then registers that observer with the owner.
     */
    public CameraIdManager(OwnerComponent owner, ComponentConfig componentConfig, TaskScheduler scheduler, int startId, int updateId, int stopId) {
        this.config = owner;
        this.cameraSelector = componentConfig;
        this.dispatcher = scheduler;
        this.cameraInfoCache = new StateHolder();
        this.cameraRegistry = scheduler.schedule(owner.scope, new ManagerCallback(this, (byte) 1));
        this.cameraRepository = new StartHandler(this, startId);
        this.cachedCameraIds = new UpdateHandler(this, updateId);
        this.lock = new StopHandler(this, stopId);
        this.isShutdown = new ResetHandler(this);
        this.cameraFactory = new ChangeObserver(this);
        owner.observers.add(this.cameraFactory);
    }

    public CameraIdManager(LazyValue component, Context context, ExecutorConfig executorConfig, ThreadConfig threadConfig,
                           CameraIdFilter cameraFilter, CameraOptions options, CameraStateRegistry stateRegistry) throws CameraInitException {
        // These null checks throw NullPointerException before any field is set.
        context.getClass();
        executorConfig.getClass();
        stateRegistry.getClass();
        this.config = component;
        this.cameraSelector = cameraFilter;
        this.dispatcher = options;
        this.cameraInfoCache = stateRegistry;
        CameraComponent value = (CameraComponent) component.getValue();
        CameraDevices devices = ((CameraComponent) component.getValue()).getDevices();
        this.cameraRegistry = new CameraInfoProvider(value, devices);
        ComponentInitializer initializer = new ComponentInitializer(context, executorConfig, this, threadConfig, (byte) 1);
        // The backend is created lazily; the getValue call further down is the first to build it.
        this.cameraFactory = new LazyValue(initializer);
        this.cachedCameraIds = EmptyIdSet.INSTANCE;
        this.lock = new Object();
        int i = 0;
        this.isShutdown = new AtomicBoolean(false);
        // Maps each listed camera to its id string; a null listing yields the empty id list rather
        // than failing.
        ArrayList cameras = CameraDevices.listCameras(((CameraBackend) ((LazyValue) this.cameraFactory).getValue()).getDevices());
        List ids;
        if (cameras != null) {
            int capacity = CollectionSizes.sizeOrDefault(cameras, 10);
            ArrayList idList = new ArrayList<>(capacity);
            ids = idList;
            int size = cameras.size();
            while (i < size) {
                Object o = cameras.get(i);
                i++;
                idList.add(((CameraIdWrapper) o).value);
            }
        } else {
            ids = EmptyIdList.INSTANCE;
        }
        CameraWorker worker = ((CameraComponent) ((LazyValue) this.config).getValue()).getDevices().getThreads().pool.cameraThread;
        Executor executor = executorConfig.executor;
        executor.getClass();
        CoroutineScope scope = Scopes.createScope(ExecutorDispatchers.fromExecutor(executor));
        // The monitor receives the unfiltered ids, while updateIds below caches the filtered ones.
        this.cameraRepository = new CameraPresenceMonitor(worker, scope, ids, context);
        updateIds(ids);
    }

    /**
     * Two passes: if a filter is set, every id except the one matching the filter's lens facing
     * becomes a camera descriptor and the filter picks the survivors; then ids other than "0" and
     * "1" stay only if the backend reports them supported. Example: ids [0, 1, 5] with no filter
     * and 5 unsupported give {0, 1}. The LinkedHashSet keeps first-seen order and collapses
     * duplicates.
     */
    public final LinkedHashSet filterAvailableIds(List list) throws CameraInitException {
        LazyValue factory = (LazyValue) this.cameraFactory;
        CameraBackend backend = (CameraBackend) factory.getValue();
        CameraIdFilter filter = (CameraIdFilter) this.cameraSelector;
        List ids = CollectionUtils.toList(list);
        CameraOptions options = (CameraOptions) this.dispatcher;
        backend.getClass();
        try {
            ArrayList filtered = new ArrayList<>();
            CameraDevices devices = backend.getDevices();
            if (filter != null) {
                String lensId;
                // If no camera has the filter's lens facing, lensId stays null and no id is
                // excluded.
                try {
                    lensId = CameraIds.findCameraId(devices, filter.getLensFacing());
                } catch (IllegalStateException e) {
                    AppHelpers.isLoggable(3, "");
                    lensId = null;
                }
                ArrayList descriptors = new ArrayList<>();
                for (String id : (List<String>) ids) {
                    if (!Equality.areEqual(id, lensId)) {
                        CameraBackend root = backend.root;
                        CameraIdWrapper.validate(id);
                        IdKey key = new IdKey(id, (byte) 5);
                        CameraDescriptor descriptor = ((CameraHandle) new CameraScope(root, key, options).deviceProvider.get()).getCameraInfo();
                        descriptor.getClass();
                        descriptors.add(descriptor);
                    }
                }
                ArrayList selected = filter.filter(descriptors);
                int size = selected.size();
                int i = 0;
                while (i < size) {
                    Object o = selected.get(i);
                    i++;
                    CameraDescriptor descriptor = (CameraDescriptor) o;
                    descriptor.getClass();
                    String id = descriptor.getCameraId();
                    id.getClass();
                    filtered.add(id);
                }
                ids = filtered;
            }
        } catch (IllegalStateException e) {
            if (AppHelpers.isLoggable(6, "")) {
                Log.e("", "Error while accessing info about cameras.", e);
            }
            throw new CameraInitException(e);
        }
        CameraDevices available = ((CameraBackend) factory.getValue()).getDevices();
        ArrayList result = new ArrayList<>();
        for (String id : (List<String>) ids) {
            // "0" and "1" skip the support check and are always kept.
            if (!Equality.areEqual(id, "0") && !Equality.areEqual(id, "1")) {
                if (CameraChecks.isSupported(available, id)) {
                    result.add(id);
                    continue;
                }
                AppHelpers.isLoggable(3, "");
                continue;
            }
            result.add(id);
        }
        return new LinkedHashSet<>(result);
    }

    /**
     * Returns a fresh copy so callers cannot change the cache; after shutdown it returns the
     * shared empty set.
     */
    public final Set getAvailableIds() {
        EmptyIdSet empty;
        synchronized (this.lock) {
            if (!((AtomicBoolean) this.isShutdown).get()) {
                return new LinkedHashSet<>((Collection) (Set) this.cachedCameraIds);
            }
            empty = EmptyIdSet.INSTANCE;
        }
        return empty;
    }

    /**
     * Builds a new scope and device handle on every call; a null id throws NullPointerException, a
     * shut-down manager throws CameraFactoryException, and any other throwable is rethrown
     * unchanged.
     */
    public final CameraHandle getCamera(String id) {
        try {
            id.getClass();
            if (((AtomicBoolean) this.isShutdown).get()) {
                throw new CameraFactoryException("CameraFactory has been shut down.");
            }
            CameraBackend root = ((CameraBackend) ((LazyValue) this.cameraFactory).getValue()).root;
            CameraIdWrapper.validate(id);
            IdKey key = new IdKey(id, (byte) 5);
            CameraOptions options = (CameraOptions) this.dispatcher;
            return (CameraHandle) new CameraScope(root, key, options).deviceProvider.get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Filtering runs outside the lock; inside it, shutdown is checked again and the cache is
     * replaced only when the new set differs, so a shutdown that lands during filtering still
     * leaves the cache untouched.
     */
    public final void updateIds(List list) throws CameraInitException {
        if (((AtomicBoolean) this.isShutdown).get()) {
            return;
        }
        LinkedHashSet ids = filterAvailableIds(list);
        synchronized (this.lock) {
            if (!((AtomicBoolean) this.isShutdown).get() && !Equality.areEqual((Set) this.cachedCameraIds, ids)) {
                if (AppHelpers.isLoggable(3, "")) {
                    Objects.toString((Set) this.cachedCameraIds);
                    ids.toString();
                }
                this.cachedCameraIds = ids;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
