package unnamed;

/** Wraps a channel handle (TypedChannelWrapper passes its own on). */
public class ChannelWrapper {
    public final ChannelHandle handle;

    public ChannelWrapper(ChannelHandle handle) {
        this.handle = handle;
    }
}
