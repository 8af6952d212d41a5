/*
 * A base for drivers whose core operations take a Handle and are left to subclasses. The lifecycle
 * hooks do nothing by default, and the settings getters return fixed defaults that subclasses may
 * override.
 */
package unnamed;

import androidx.collection.ScatterSet;
import java.util.Set;

public abstract class CaptureDriver {
    public void reset() {
    }

    public void onSetChanged(Set active) {}
    public void onScopeComposing() {}

    public abstract void attach(EventRelay relay);
    public abstract void detach(Handle handle);

    public boolean getEnabled() {
        // Reads the shared flag on every call. A value that is not a Boolean throws
        // ClassCastException, and null throws NullPointerException when unboxed.
        return (Boolean) FeatureFlags2.enabled.get();
    }
    public boolean getCleanup() {
        return false;
    }
    public boolean getDebugMode() {
        return false;
    }
    /**
     * The default timeout is one second.
     */
    public long getTimeoutMs() {
        return 1000L;
    }
    public abstract TypeMapper getMapper();

    /**
     * null means there is no fallback dependency unless a subclass supplies one.
     */
    public Dependency getFallback() {
        return null;
    }

    public Policy getPolicy() {
        return Policies.DEFAULT;
    }

    public abstract void close(Handle handle);
    public abstract ScatterSet resolve(Handle handle, Expirable scoped, ScatterSet input);

    public boolean getPaused() {
        return false;
    }

    public abstract ScatterSet execute(Handle handle, Expirable scoped, BinaryFunction block);

    public void onRecompose(Composer composer) {
    }

    public abstract Frame2 createFrame(ActionContext actionContext);

    public abstract void update(Handle handle, BinaryFunction block);

    public abstract AnchorBinding bindAnchor(AnchorSpec anchor);

    public void onDispose(Composer composer) {
    }

    public abstract void release(Handle handle);

}
