package unnamed;

// Kotlin layer: kotlinx.serialization's Cbor format (sealed, so it can't be extended) under the name the in-tree
// format's two subclasses build on: its configuration and its serializers module.
public abstract class CborCodec {
    public final Object config;
    public final Object serializersModule;

    public CborCodec(Object config, Object serializersModule) {
        this.config = config;
        this.serializersModule = serializersModule;
    }
}
