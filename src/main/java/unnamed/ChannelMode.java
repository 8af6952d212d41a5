package unnamed;

/** A channel spec's mode (ChannelSpec holds and returns it); no file of this version reads a member of it. */
public final class ChannelMode {
}
