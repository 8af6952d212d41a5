/*
 * Enumerates eleven field kinds; their declared order fixes each constant's ordinal.
 */
package unnamed;

public enum FieldType {
    PASS,
    FRAME_ID,
    NODE_ID,
    HASH,
    GROUP_ID,
    HEX8,
    PUBKEY,
    FRAME_TYPE,
    MILLIS,
    NESTED,
    PAYLOAD
}
