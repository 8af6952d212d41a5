/*
 * Four constants, whose declaration order sets their ordinals from 0 to 3.
 */
package unnamed;

public enum SetupMode {
    Setup,
    SetupDedicated,
    SetupShared,
    Restore
}
