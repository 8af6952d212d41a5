package unnamed;

// Compose stand-in: alias layer: animation's TwoWayConverter (to and from its vector) under the name the colour
// animation (ColorAnimationKt) gives it; see ComposeStandIn.
public class ConverterPair {
    public final Object convertToVector;
    public final Object convertFromVector;
    public ConverterPair(Object convertToVector, Object convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
        ComposeStandIn.created(this, convertToVector, convertFromVector);
    }
}
