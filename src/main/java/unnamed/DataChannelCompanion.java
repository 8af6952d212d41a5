package unnamed;

/** DataChannel2's companion; it holds nothing. */
public final class DataChannelCompanion {
}
