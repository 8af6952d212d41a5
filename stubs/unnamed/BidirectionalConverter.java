package unnamed;

import kotlin.jvm.functions.Function1;

// Compose stand-in: alias layer (Compose's TwoWayConverter: to an animation vector and back); see ComposeStandIn.
public class BidirectionalConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;
    public BidirectionalConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
        ComposeStandIn.created(this, convertToVector, convertFromVector);
    }
}
