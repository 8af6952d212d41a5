package unnamed;

// Kotlin layer: Kotlin's Iterable.asSequence() under a second R8 name (ChatListBuilder's peer and member sequences);
// ListSequence holds it.
public final class uy0 extends ListSequence {
    public uy0(Iterable source, byte kind) {
        super(source, kind);
    }
}
