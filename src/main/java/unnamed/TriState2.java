/*
 * Three-state flag whose third value marks a state not yet set.
 */
package unnamed;

public enum TriState2 {
    Yes,
    No,
    NotInitialized;

    TriState2() {
    }
}
