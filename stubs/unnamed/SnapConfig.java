package unnamed;

// Compose stand-in: a snap animation spec (androidx.compose.animation.core.SnapSpec) under the name the code uses,
// made by ChatScreenHelpers.createSnapConfig: the value jumps to its target after delayMillis. See ComposeStandIn.
public final class SnapConfig implements TransportHandle {
    public final int delayMillis;

    public SnapConfig(int delayMillis) {
        this.delayMillis = delayMillis;
        ComposeStandIn.created(this, delayMillis);
    }
}
