/*
 * Passes a codec configuration and context key to CborCodec, adding no behavior.
 */
package unnamed;

public final class SelectionModifier extends CborCodec {
    public SelectionModifier(CodecConfig config, ContextKey key) {
        super(config, key);
    }
}
