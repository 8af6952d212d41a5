package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;
import java.util.HashMap;
import java.util.Map;

/**
 * androidx.navigation's NavBackStackEntry (a final class) as the route graph reads it: a() its arguments,
 * d() the store of its view models. One adapter an entry, so remembered callbacks keyed on it stay.
 */
public final class rk7 {
    static final Map<String, rk7> ADAPTERS = new HashMap<>();
    public final NavBackStackEntry entry;

    rk7(NavBackStackEntry entry) {
        this.entry = entry;
    }

    public static rk7 of(NavBackStackEntry entry) {
        synchronized (ADAPTERS) {
            rk7 adapter = ADAPTERS.get(entry.getId());
            if (adapter == null || adapter.entry != entry) ADAPTERS.put(entry.getId(), adapter = new rk7(entry));
            return adapter;
        }
    }

    public Bundle a() {
        return entry.getArguments();
    }

    public ViewModelStore d() {
        return entry.getViewModelStore();
    }
}
