/*
 * Two payload kinds, CONTENT and TICK, carrying no fields.
 */
package unnamed;

public enum PayloadKind {
    CONTENT,
    TICK;

    PayloadKind() {}
}
