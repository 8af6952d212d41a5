/*
 * Plain three-value enum with no fields or behaviour; ordinals follow declaration order, with Off
 * as 0.
 */
package unnamed;

public enum PlaybackState {
    Off,
    Down,
    Live;
}
