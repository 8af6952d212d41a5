package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ActionLambda2 implements Logger2 {
    public byte $kind;
    public EditorController controller;
    public ActionLambda2(EditorController controller, byte kind) { ComposeStandIn.created(this, controller, kind); }
    public Object invoke(Object arg) { return ComposeStandIn.call(this, "ActionLambda2.invoke", arg); }
}
