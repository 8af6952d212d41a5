package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public interface GlobalKoin {
    static Koin instance() {
        Koin container = GlobalContext.INSTANCE.getOrNull();
        if (container != null) {
            return container;
        }
        // Reached only while no container has been started.
        Logger3.fail("KoinApplication has not been started");
        return null;
    }
}
