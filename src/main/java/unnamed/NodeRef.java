package unnamed;

/** A node or relay that an event or link names: ImportedNode, RelayAddedEvent and ShareLink. */
public interface NodeRef {
}
