package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: DataStore's Preferences edit under the name R8 gave it; hands on to the real
 * PreferencesKt.edit.
 */
public final class StoreOps {
    private StoreOps() {
    }

    public static Object edit(DataStore store, Function2 transform, Continuation continuation) {
        return PreferencesKt.edit(store, transform, continuation);
    }
}
