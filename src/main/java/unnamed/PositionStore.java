package unnamed;

/** Where a layout pass (LayoutState3.positions) and a synced player position (SyncedPosition) keep positions; no member is called. */
public interface PositionStore {
}
