/*
 * Immutable holder of a keyset config, a stream callback, a key selector and a rotation value,
 * with getters for all but the callback.
 */
package unnamed;

public final class ExtendableConfig extends ConfigEntry {
    public final KeysetConfig config;
    public final XorStream callback;
    public final Integer rotation;
    public final KeyBytes selector;

    /**
     * Parameters come in a different order from the fields: the third becomes the selector and the
     * fourth the rotation.
     */
    public ExtendableConfig(KeysetConfig keysetConfig, XorStream xorStream, KeyBytes keyBytes, Integer num) {
        this.config = keysetConfig;
        this.callback = xorStream;
        this.selector = keyBytes;
        this.rotation = num;
    }

    @Override
    public final KeysetSource getConfig() {
        return this.config;
    }

    @Override
    public final KeyBytes getSelector() {
        return this.selector;
    }

    @Override
    public final Integer getRotation() {
        return this.rotation;
    }
}
