package unnamed;

/** The handle a ChannelWrapper wraps; no file of this version calls a member of it. */
public final class ChannelHandle {
}
