package unnamed;

// Compose stand-in: alias layer; MeshSupport only holds its shared instances, by kind, and no file calls them.
public final class MultiProvider {
    public final byte kind;

    public MultiProvider(byte kind) {
        this.kind = kind;
    }
}
