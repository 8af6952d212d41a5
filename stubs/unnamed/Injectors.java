package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

// koin-compose's getKoin() (LocalKoinApplication's default: the started Koin) as the Compose code reads it; one
// Injector a Koin, so a composable that compares it sees it change only when Koin does.
public final class Injectors {
    static Koin koin;
    static Injector current;

    public static synchronized Injector current(Object composer) {
        Koin started = GlobalContext.INSTANCE.get();
        if (started != koin) {
            koin = started;
            current = new Injector(started);
        }
        return current;
    }
}
