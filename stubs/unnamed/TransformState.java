package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class TransformState {
    public float pivotX;
    public float pivotY;
    public long scaleX2;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float rotation;
    public float strokeWidth;
    public TransformState() { ComposeStandIn.created(this); }
}
