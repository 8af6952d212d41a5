/*
 * Two engine states: ENGINE and UNUSABLE.
 */
package unnamed;

public enum EngineState {
    ENGINE,
    UNUSABLE;

    EngineState() {
    }
}
