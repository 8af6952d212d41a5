package unnamed;

import java.util.function.DoubleUnaryOperator;

// Compose stand-in: alias layer (the platform operator Compose wraps around a transfer function, OETF kind 0 or
// EOTF kind 1, as BaseNode names it); see ComposeStandIn.
public class DoubleOperatorAdapter implements DoubleUnaryOperator {
    public final DoubleFunction function;
    public final byte kind;

    public DoubleOperatorAdapter(DoubleFunction function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double x) {
        return function.invoke(x);
    }
}
