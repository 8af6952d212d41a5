package unnamed;

/**
 * A zero-argument lambda class whose kind picks the value it makes. Kind 22 (the only kind a file makes,
 * Globals) is the default of the CompositionLocal Globals.sharedInstance: it has none, so reading the local
 * where no provider gave it fails and names it, as SessionIdGenerator does for LocalLifecycleOwner.
 */
public final class ByteSpec implements fe4 {
    public final byte kind;

    public ByteSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal sharedInstance not present");
    }
}
