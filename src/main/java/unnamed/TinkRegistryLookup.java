/*
 * Resolves the shaded Tink protobuf ExtensionRegistry class once, during class initialization, so
 * every reader shares a single Class reference without repeating the lookup.
 */
package unnamed;

public abstract class TinkRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class registryClass = null;
        try {
            registryClass = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // The registry is optional; stays null when absent.
        }
        extensionRegistryClass = registryClass;
    }
}
