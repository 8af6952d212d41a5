package unnamed;

/** The mesh room a chat screen is built from (ChatInputs holds it and compares it by equals); no file of this version reads a member of it. */
public final class MeshRoom {
}
