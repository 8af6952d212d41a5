package unnamed;

/** A channel as a message's recipient; PeerQuery 7 tells it apart from the other recipients. */
public final class ChannelRecipient implements Recipient {
}
