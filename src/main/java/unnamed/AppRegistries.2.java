package unnamed;

// Piece of AppRegistries.java: the shared serializer, which no file of this version reads, over Converter, declared
// nowhere; it waits here, out of the build (README).

abstract class AppRegistriesPiece {
    public static final Converter sharedSerializer;

    static {
        TaskDispatcher dispatcher = new TaskDispatcher((byte) 24);
        sharedSerializer = new Converter(dispatcher);
    }
}
