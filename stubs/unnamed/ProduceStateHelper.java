package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ProduceStateHelper {
    public ProduceStateHelper() { ComposeStandIn.created(this); }
    /**
     * foundation's rememberTransformableState(onTransformation), the image viewer's pinch and pan: the stand-in
     * delivers no gestures, so the state only holds onTransformation.
     */
    @SuppressWarnings("unchecked")
    public static <T> T rememberComposition(Object a0, Object a1, Object a2) { Delegate state = new Delegate(); state.updateScope = a0; return (T) state; }
}
