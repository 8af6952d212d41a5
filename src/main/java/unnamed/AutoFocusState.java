/*
 * Lists six autofocus states in declaration order, from UNKNOWN to LOCKED.
 */
package unnamed;

public enum AutoFocusState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED;

    AutoFocusState() {
    }
}
