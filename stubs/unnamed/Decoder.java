package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

// Library layer: androidx.datastore's DataStoreImpl under the name R8 merged it into (ProviderFactory4's store, whose
// lazy session DataStoreFactory opens): its storage (registry), init tasks, corruption handler and scope. The real
// DataStore from the registry does the store's work; this holds what the in-tree callers read.
public final class Decoder {
    public final Object registry;
    public final List initTasks;
    public final Object corruptionHandler;
    public final CoroutineScope scope;
    public Lazy session;

    public Decoder(Object registry, List initTasks, Object corruptionHandler, CoroutineScope scope) {
        this.registry = registry;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
