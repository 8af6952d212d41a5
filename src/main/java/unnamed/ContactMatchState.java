/*
 * Enumerates four contact match states and shares a single companion instance.
 */
package unnamed;

public enum ContactMatchState {
    NONE,
    BOARD,
    CONTACT,
    MISMATCH;

    public static final ContactMatchStateCompanion Companion = new ContactMatchStateCompanion();
}
