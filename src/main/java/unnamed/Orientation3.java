/*
 * Two orientations, Vertical and Horizontal, with no further state.
 */
package unnamed;

public enum Orientation3 {
    Vertical,
    Horizontal;

    Orientation3() {
    }
}
