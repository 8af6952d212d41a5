package unnamed;

/** How a transfer is cut into chunks; ChunkCount is the policy of a fixed number of chunks. */
public interface ChunkPolicy {
}
