/*
 * Three kinds of event: MESSAGE, REACTION and RECEIPT.
 */
package unnamed;

public enum EventKind {
    MESSAGE,
    REACTION,
    RECEIPT;

    EventKind() {
    }
}
