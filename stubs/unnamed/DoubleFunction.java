package unnamed;

// Compose stand-in: alias layer (Compose's DoubleFunction, a colour space's transfer function); see ComposeStandIn.
public interface DoubleFunction {
    double invoke(double x);
}
