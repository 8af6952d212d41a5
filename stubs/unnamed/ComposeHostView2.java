package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (ComposeView; the first
// commit's class of this name stays out, scripts/left-out.txt): TaggedLambda2 kind 4 restarts its content. The
// recorder composes an activity's content itself, so nothing makes one; see ComposeStandIn.
public class ComposeHostView2 {
    public ComposeHostView2() { ComposeStandIn.created(this); }
    public void composeContent(Object a0, Object a1) { ComposeStandIn.call(this, "ComposeHostView2.Content", a0, a1); }
}
