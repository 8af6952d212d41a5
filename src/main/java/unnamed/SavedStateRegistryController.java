/*
 * Links a saved-state registry to its owner and attaches it once to the owner's lifecycle.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistryController {
    public final OwnerCallback restarter;
    public final ProviderRegistry registry = new ProviderRegistry((byte) 1);
    public final DispatchSource listeners = new DispatchSource();
    public boolean enabled = true;
    public boolean attached = false;
    public boolean restored = false;
    public Bundle restoredState = null;
    public final ViewModelStoreOwner owner;

    public SavedStateRegistryController(ViewModelStoreOwner viewModelStoreOwner, OwnerCallback ownerCallback) {
        this.owner = viewModelStoreOwner;
        this.restarter = ownerCallback;
        // Reads the shared long array; the value itself is not used
        long[] sharedArray = LongArrays.SHARED;
    }

    public final void performAttach() {
        LifecycleOwner lifecycleOwner = this.owner;
        // Attaching is allowed only while the lifecycle is still INITIALIZED. In any later state,
        // the method reports an error and returns without attaching.
        if (lifecycleOwner.getLifecycle().state != LifecycleState.INITIALIZED) {
            Logger3.reportError("Restarter must be created only during owner's initialization stage");
            return;
        }
        // A second attach only reports an error, which keeps the restarter and the observer from
        // being registered twice.
        if (this.attached) {
            Logger3.reportError("SavedStateRegistry was already attached.");
        } else {
            // The restarter runs first and the observer is added next. attached is set only after
            // both, so a failure in either leaves the flag false.
            this.restarter.onAttach();
            lifecycleOwner.getLifecycle().addObserver(new OwnerLifecycleObserver(this, (byte) 2));
            this.attached = true;
        }
    }
}
