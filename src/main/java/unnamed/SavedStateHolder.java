/*
 * Bridges the saved-state handles of a view-model store owner to a saved-state registry.
 * restoreState reads the registry's entry once and merges it into restoredState. save returns that
 * merged bundle plus each handle's non-empty state under its key. It also clears restored, so the
 * next restoreState reads the registry again.
 */
package unnamed;

import kotlin.Pair;

import android.os.Bundle;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SavedStateHolder implements SnapshotProvider {
    public boolean restored;
    public Bundle restoredState;
    public final i9 registry;
    public final FlowWrapper savedStateHandles;

    public SavedStateHolder(i9 savedStateRegistry, StoreOwner viewModelStoreOwner) {
        Objects.requireNonNull(savedStateRegistry);
        this.registry = savedStateRegistry;
        this.savedStateHandles = new FlowWrapper(new BundleSaver(viewModelStoreOwner, (byte) 3));
    }

    @Override // unnamed.SnapshotProvider
    public final Bundle save() {
        Bundle bundle = f67.p(new Pair[0]);
        Bundle state = this.restoredState;
        if (state != null) {
            // Restored entries are copied first, so a handle saving under the same key overwrites
            // them, while empty handle bundles leave them in place.
            bundle.putAll(state);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleStore) this.savedStateHandles.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((BundleProvider) ((HandleEntry) entry.getValue()).holder.provider).saveState();
            if (!saved.isEmpty()) {
                bundle.putBundle(key, saved);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle bundle = this.registry.n("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = f67.p(new Pair[0]);
            Bundle previous = this.restoredState;
            if (previous != null) {
                merged.putAll(previous);
            }
            if (bundle != null) {
                // Registry values are copied after earlier ones and win on key clashes.
                merged.putAll(bundle);
            }
            this.restoredState = merged;
            this.restored = true;
            // forces the handle store to be created
            HandleStore handles = (HandleStore) this.savedStateHandles.getValue();
        }
    }

}
