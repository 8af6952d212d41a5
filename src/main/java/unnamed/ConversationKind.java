package unnamed;

/**
 * The kind of a conversation, read off its id: "nearby", "g-...", a node id, "m-public", "c-...".
 * NotificationHelper switches on ordinal(), so the declaration order is fixed.
 */
public enum ConversationKind {

    NEARBY,

    GROUP,

    DM,

    MESHTASTIC,

    COMMONS
}
