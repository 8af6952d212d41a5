package unnamed;

// Compose stand-in: alias layer; MeshSupport only holds its shared instances, by kind, and no file calls them.
public final class MultiCallback {
    public final byte kind;

    public MultiCallback(byte kind) {
        this.kind = kind;
    }
}
