package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TransitionAnimation {
    public static Object fraction = ComposeStandIn.field("TransitionAnimation.fraction", Object.class);
    public static PlaybackFrame pendingFrame = ComposeStandIn.field("TransitionAnimation.pendingFrame", PlaybackFrame.class);
    public static Object playTime = ComposeStandIn.field("TransitionAnimation.playTime", Object.class);
    public Object animationType;
    public ObservableState finished;
    public ObservableState latestTarget;
    public TransitionValue pendingValue;
    public boolean snapped;
    public Object transition;
    public Object typeConverter;
    public Object value;
    public Object valueState;
    public TransitionAnimation() { ComposeStandIn.created(this); }
    public static <T> T reset(Object a0) { return ComposeStandIn.call(null, "TransitionAnimation.reset", a0); }
    public <T> T setValue(Object a0) { return ComposeStandIn.call(this, "TransitionAnimation.setValue", a0); }
    public <T> T valueHolder() { return ComposeStandIn.call(this, "TransitionAnimation.valueHolder"); }
}
