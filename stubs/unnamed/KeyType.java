package unnamed;

// The key type of a read-only map entry (ReadOnlyMapEntry), as the code names it.
public interface KeyType {
}
