package unnamed;

// Compose stand-in: mutableFloatStateOf(value) under the name the code gives it (ChatBubbleContent); see ScaleHolder.
public class MutableFloat extends ScaleHolder {
    public MutableFloat() { }
    public MutableFloat(float value) { ComposeStandIn.VALUES.put(this, value); }
    /** MutableFloatState.floatValue. */
    public float getFloatValue() { return get(); }
}
