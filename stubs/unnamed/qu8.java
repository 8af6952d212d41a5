package unnamed;

// Protobuf stand-in: protobuf-lite's RawMessageInfo under its obfuscated name (the bundled runtime is not in this
// version): a message's default instance, its field layout string and the objects the layout names.
public final class qu8 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public qu8(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
