package unnamed;

/** The identity store's reread hook: each entry is a wait in milliseconds. */
public final class DefaultReadHooks {
    public static final ReadHook DEFAULT = entry -> {
        try {
            Thread.sleep((Long) entry);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        }
    };

    private DefaultReadHooks() {
    }
}
