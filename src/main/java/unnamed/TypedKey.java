/*
 * Passes its key, type and default factory unchanged to AbstractKey.
 */
package unnamed;

public final class TypedKey extends AbstractKey {
    public TypedKey(String key, Class type, KeyFactory defaultFactory) {
        super(key, type, defaultFactory);
    }
}
