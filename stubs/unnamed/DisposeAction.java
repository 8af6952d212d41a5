package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (the disposal a DisposableEffect returns: kind picks what it undoes for its target, a popup (1), a codec (4),
// a dialog (5))
public class DisposeAction implements Disposable {
    public final Object target;
    public final byte kind;
    public DisposeAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
        ComposeStandIn.created(this, target, kind);
    }
    @Override
    public void dispose() { ComposeStandIn.call(this, "DisposeAction.dispose"); }
}
