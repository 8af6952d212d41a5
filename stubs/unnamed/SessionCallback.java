package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class SessionCallback implements Callback3 {
    public byte kind;
    public Object holder;
    public SessionCallback(Object holder, byte kind) { ComposeStandIn.created(this, holder, kind); }
    public Object invoke(Object value) { return ComposeStandIn.call(this, "SessionCallback.invoke", value); }
}
