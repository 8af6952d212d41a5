package unnamed;

/** Values that classes register as they load (SeenCache registers its defaults). */
public final class StaticHooks {
    public static final java.util.List<Object> REGISTERED = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void register(Object value) {
        REGISTERED.add(value);
    }
}
