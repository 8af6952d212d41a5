package unnamed;

/** Stand-in: CaptureBuilder under its other name; d is build. */
public final class lx4 extends CaptureBuilder {
    public lx4(byte kind) {
        super(kind);
    }

    @SuppressWarnings("unchecked")
    public <T> T d() {
        return (T) build();
    }
}
