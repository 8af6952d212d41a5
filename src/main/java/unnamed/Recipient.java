package unnamed;

/** Whom a message goes to: a peer or group, or a channel (ChannelRecipient). */
public interface Recipient {
}
