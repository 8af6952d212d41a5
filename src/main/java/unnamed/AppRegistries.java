package unnamed;

/**
 * Both values are created once, when the class is initialized, and shared process-wide.
 */
public abstract class AppRegistries {
    public static final Converter sharedSerializer;
    public static final RegistryHolder defaultRegistry;

    static {
        TaskDispatcher dispatcher = new TaskDispatcher((byte) 24);
        sharedSerializer = new Converter(dispatcher);
        defaultRegistry = new RegistryHolder();
    }
}
