package unnamed;

// Compose stand-in: alias layer (Compose's TransferParameters, as BaseNode names it); see ComposeStandIn.
public class TransferParams {
    public double gamma;
    public double a;
    public double b;
    public double c;
    public double d;
    public double e;
    public double f;
    public TransferParams() { ComposeStandIn.created(this); }
}
