/*
 * Two-valued enum with the constants PULL and EVENT, carrying no data.
 */
package unnamed;

public enum UpdateMode {
    PULL,
    EVENT;

    UpdateMode() {
    }
}
