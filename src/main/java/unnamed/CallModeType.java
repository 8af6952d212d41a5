package unnamed;

/**
 * An entry of a mode list that ModeInvoker steps through (CallMode, ItemListWrapper).
 */
public interface CallModeType {
}
