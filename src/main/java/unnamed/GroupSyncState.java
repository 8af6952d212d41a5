package unnamed;

/** The state a group seed sync frame (GroupSeedContinuation) keeps across a suspension; no member of it is read there. */
public final class GroupSyncState {
}
