/*
 * CompressedEntry subtype that adds nothing: it hands its source and entry straight to the
 * superclass.
 */
package unnamed;

public final class ContextBoundWrapper extends CompressedEntry {
    public ContextBoundWrapper(EntrySource source, PacketDescriber entry) {
        super(source, entry);
    }
}
