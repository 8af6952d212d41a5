/*
 * Eleven named status values; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum BoardKeyStatus {
    NOT_CONTACT,
    CONTESTED,
    NOT_A_BOARD,
    OWN_BOARD,
    NO_PROFILE_KEY,
    CRC_MISMATCH,
    LICENSED,
    BOARD_HOLDS_KEY,
    BOARD_KEY_CONFLICT,
    WRITTEN,
    KEY_CAP;
}
