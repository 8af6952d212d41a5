/*
 * Enumerates five slot key states; only their names and ordinal order are defined here.
 */
package unnamed;

public enum SlotKeyStatus {
    ANNOUNCED,
    SLOTTED,
    NO_KEY,
    KEY_MOVED,
    MARK_FAILED
}
