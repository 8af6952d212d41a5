/*
 * Declares three constants that carry no fields or behaviour of their own.
 */
package unnamed;

public enum JsonObjectMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
