package unnamed;

/** A channel operation's failed result as ChannelResult holds it (its CLOSED marker); CloseState is the closed one with its cause. */
public class SendState {
    @Override
    public String toString() {
        return "Failed";
    }
}
