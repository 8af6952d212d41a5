package unnamed;

/** A channel spec's policy (ChannelSpec holds and returns it); no file of this version reads a member of it. */
public final class ChannelPolicy {
}
