package unnamed;

/** WatchStateMachine's companion: it holds nothing. */
public final class WatchStateMachineCompanion {
}
