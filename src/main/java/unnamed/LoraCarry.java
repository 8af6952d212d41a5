package unnamed;

/**
 * What a LoRa hop carries of the chat's messages; MeshStatusFooter caps the text by ordinal (none, then 100 and
 * 160 characters), and Room has its own note.
 */
public enum LoraCarry {
    None,
    Direct,
    Room
}
