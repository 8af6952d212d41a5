/*
 * Looks up a protobuf ExtensionRegistry class by name once, at class load, and leaves
 * extensionRegistryClass null when that class is absent.
 */
package unnamed;

public abstract class ExtensionRegistryProbe {
    public static final Class extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // Don't throw exception, extensionRegistryClass will remain null.
        }
        extensionRegistryClass = cls;
    }
}
