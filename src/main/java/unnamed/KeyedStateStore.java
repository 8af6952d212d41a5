package unnamed;

/** A store of states by key: its resume frame (KeyedContinuation) re-enters a body no file of this version holds. */
public final class KeyedStateStore {
}
