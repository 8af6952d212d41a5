package unnamed;

/**
 * Which groups a choice covers (Groups, ...): what removing a contact asks about (ChannelFeedLoader 2 gives Groups
 * where ChannelSettings.NONE asks nothing), so a RemovalPrompt.
 */
public interface GroupSelection extends RemovalPrompt {
}
