/*
 * The possible outcomes of an install check.
 */
package unnamed;

public enum InstallResult {
    Unreadable,
    TooLarge,
    Installable
}
