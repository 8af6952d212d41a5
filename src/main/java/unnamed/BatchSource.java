/*
 * Lets a batch source pair a cache with batch preparation and processing. Implementers supply
 * state, callbacks, storage, a queue and both batch steps. The remaining defaults report idle as
 * false and enabled as true, ignore the setters, and fall back to DefaultPolicy.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

public interface BatchSource extends CacheOwner, BatchController {
    StateHolder getStateHolder();

    @Override
    default Config3 getCache() {
        return store();
    }

    TaskCallbackRegistry getCallbacks();

    default void setActive(boolean active) {
    }

    default boolean isIdle() {
        return false;
    }

    /**
     * True exactly when the cache reports size 0.
     */
    default boolean isEmpty() {
        return getCache().size() == 0;
    }

    void prepareBatch(ArrayList arrayList) throws Exception;

    void processBatch(ArrayList arrayList) throws Exception;

    default void onPause() {
    }

    default boolean isEnabled() {
        return true;
    }

    default void setEnabledFlag(boolean enabled) {
    }

    Config3 store();

    Context2 getQueue();

    default BatchPolicy getPolicy() {
        return DefaultPolicy.INSTANCE;
    }

    default void setPolicy(BatchPolicy policy) {
    }
}
