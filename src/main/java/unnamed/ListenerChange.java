/*
 * Three kinds of listener registration change: none, add or remove.
 */
package unnamed;

public enum ListenerChange {
    NO_OP,
    ADD,
    REMOVE
}
