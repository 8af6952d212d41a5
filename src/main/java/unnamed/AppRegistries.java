package unnamed;

/**
 * The value is created once, when the class is initialized, and shared process-wide. (The shared
 * serializer, which no file of this version reads, over Converter, declared nowhere, waits in the
 * piece AppRegistries.2.java.)
 */
public abstract class AppRegistries {
    public static final RegistryHolder defaultRegistry;

    static {
        defaultRegistry = new RegistryHolder();
    }
}
