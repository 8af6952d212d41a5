/*
 * Enumerates three states: On, Off and Indeterminate.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate;
}
