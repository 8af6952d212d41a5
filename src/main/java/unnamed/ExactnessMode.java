/*
 * Two-valued enum choosing between exact and inexact modes.
 */
package unnamed;

public enum ExactnessMode {
    EXACT,
    INEXACT
}
