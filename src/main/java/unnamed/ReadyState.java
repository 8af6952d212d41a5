package unnamed;

/** A state that counts as ready: what PeerQuery 19 tests an observed state for. */
public interface ReadyState {
}
