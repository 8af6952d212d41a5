/*
 * Builds one ProviderWrapper over a ByteSource once, at class initialization, and shares it
 * through shared.
 */
package unnamed;

/**
 * Holds a shared {@link ProviderWrapper} instance.
 */
public abstract class PreparedDefaults {

    public static final ProviderWrapper shared;

    static {

        ByteSource source = new ByteSource((byte) 26);
        ProviderWrapper foreign = new ProviderWrapper(source);

        shared = foreign;
    }
}
