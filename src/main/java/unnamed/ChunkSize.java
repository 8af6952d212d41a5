package unnamed;

/**
 * The default factories of CompositionLocals, one class whose kind picks the body. Kind 12 stands behind a local
 * whose value is always computed by its provider, so calling it is a fault; kind 15 is the reduce-motion flag's
 * default, off until KnitTheme provides the system setting.
 */
public final class ChunkSize implements Clock2 {
    public final byte kind;

    public ChunkSize(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                throw new IllegalStateException("Unexpected call to default provider");
            case 15:
                return Boolean.FALSE;
            default:
                throw new IllegalArgumentException("ChunkSize kind " + this.kind + " has no body in this build");
        }
    }
}
