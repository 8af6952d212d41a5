package unnamed;

// Compose stand-in: mutableFloatStateOf(value) under the name ChatVideoKt, ChatVideoContent, ThrottleState and
// ScrollSnapState give it (c38; g() reads the value); see ScaleHolder.
public class c38 extends MutableFloat {
    public c38(float value) { super(value); }
    public float g() { return get(); }
    /** Compose's name for g(): the value (an anchored drag's offset, read as offsetState.value). */
    public float getValue() { return get(); }
}
