/*
 * Keeps a stable string key for a back-stack entry in a saved-state store, and on d removes that
 * key's saved state from a weakly referenced holder. The constructor reads the key from the
 * registry. It prefers the flow's current value and falls back to the plain values map when there
 * is no flow or the flow holds null. When no key exists, it generates a random UUID and stores it,
 * so a later instance over the same store reuses that key.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class SaveableStateViewModel extends yqb {
    public final String keyName = "SaveableStateHolder_BackStackEntryKey";
    /**
     * This must be assigned before d is called; while it is still null, d fails through
     * throwUninitialized.
     */
    public WeakHolder holderRef;
    public final String entryKey;

    public SaveableStateViewModel(SavedStateStore stateStore) {
        Object obj;
        stateStore.getClass();
        Registry registry = stateStore.registry;
        String str = "SaveableStateHolder_BackStackEntryKey";
        LinkedHashMap linkedHashMap = (LinkedHashMap) registry.values;
        LinkedHashMap flows = (LinkedHashMap) registry.flows;
        try {
            MutableStateFlow flow = (MutableStateFlow) flows.get(str);
            if (flow == null) {
                obj = linkedHashMap.get(str);
            } else {
                obj = flow.getValue();
                if (obj == null) {
                    obj = linkedHashMap.get(str);
                }
            }
        } catch (ClassCastException e) {
            // A value of the wrong type was stored under the key; drop it everywhere.
            linkedHashMap.remove(str);
            ((LinkedHashMap) registry.holders).remove(str);
            flows.remove(str);
            obj = null;
        }
        String str2 = (String) obj;
        if (str2 == null) {
            str2 = UUID.randomUUID().toString();
            stateStore.putValue("SaveableStateHolder_BackStackEntryKey", str2);
        }
        this.entryKey = str2;
    }

    @Override
    public final void d() {
        WeakHolder holder = this.holderRef;
        if (holder == null) {
            Equality.throwUninitialized("saveableStateHolderRef");
            throw null;
        }
        // The holder may already have been collected, in which case there is nothing to remove.
        SaveableStore store = (SaveableStore) holder.ref.get();
        if (store != null) {
            store.remove(this.entryKey);
        }
        WeakHolder holder2 = this.holderRef;
        if (holder2 == null) {
            Equality.throwUninitialized("saveableStateHolderRef");
            throw null;
        }
        // The reference is cleared whether or not the store was still alive.
        holder2.ref.clear();
    }
}
