package unnamed;

public final class DeliveryStatusResolver {

    /**
     * Resolves the delivery status of a message.
     *
     * @param message The MessageEntity whose status is to be determined.
     * @param radioLinkState The radio link state, or null.
     * @return The appropriate DeliveryStatus2.
     */
    public static DeliveryStatus2 resolveStatus(MessageEntity message, RadioLinkState radioLinkState) {
        // Determine kind from conversationId
        String conversationId = message.conversationId;
        // The exact ids are checked before the prefixes; "g-42" becomes GROUP and any unmatched id
        // becomes DM. A null id throws NullPointerException.
        ConversationKind kind = conversationId.equals("nearby") ? ConversationKind.NEARBY
                : conversationId.equals("m-public") ? ConversationKind.MESHTASTIC
                : StringMatch.startsWith(conversationId, "g-", false) ? ConversationKind.GROUP
                : StringMatch.startsWith(conversationId, "c-", false) ? ConversationKind.COMMONS
                : ConversationKind.DM;
        boolean isDirectMessage = (kind == ConversationKind.DM);

        // Base status
        DeliveryStatus2 baseStatus =
                message.pendingKey ? DeliveryStatus2.Pending :
                        message.received ? DeliveryStatus2.Delivered :
                                DeliveryStatus2.Sent;

        // A sent direct message is reported as RadioReached when a registrar is given.
        if (baseStatus == DeliveryStatus2.Sent && isDirectMessage && radioLinkState != null) {
            // Only a sent direct message changes; Pending and Delivered, and all other chat kinds,
            // keep the base status. A pending key outranks received.
            return DeliveryStatus2.RadioReached;
        }

        return baseStatus;
    }
}
