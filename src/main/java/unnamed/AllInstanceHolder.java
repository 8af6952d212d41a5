/*
 * Keeps one AllInstance in a volatile static field, and getInstance fails if that field is unset.
 * Loading the class registers a config callback on the default executor.
 */
package unnamed;

public abstract class AllInstanceHolder {
    public static volatile AllInstance instance;

    static {
        SharedDefaults4 defaults = SharedDefaults4.INSTANCE;
        Executors2 executor = Executors2.defaultExecutor();
        defaults.cache.register(executor, new ConfigCallback(new AllInstanceConfig((byte) 2), (byte) 1));
    }

    public static final AllInstance getInstance() {
        AllInstance allInstance = instance;
        if (allInstance != null) {
            return allInstance;
        }
        // Reports the missing "all" instance; if failMissing returns, the following throw null
        // raises a NullPointerException.
        Equality.failMissing("all");
        throw null;
    }
}
