/*
 * Three speed settings, declared in the order none, slow, fast.
 */
package unnamed;

public enum SpeedMode {
    NONE,
    SLOW,
    FAST
}
