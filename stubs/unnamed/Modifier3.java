package unnamed;

import kotlin.jvm.functions.Function2;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Modifier3 extends UiModifier implements Modifier2 {
    public Modifier3() { ComposeStandIn.created(this); }
    // As the app's own Modifier2 (PlaceholderUtils takes one): chaining stays the recorder's chain; a test or a fold
    // takes the chain as one element.
    public Modifier3 then(Modifier2 other) { return (Modifier3) ComposeStandIn.then(this, other); }
    public boolean matches(Callback3 predicate) { return (Boolean) predicate.invoke(this); }
    public Object evaluate(Function2 operation, Object initial) { return operation.invoke(initial, this); }
    public <T> T P(Object a0) { return ComposeStandIn.call(this, "then", a0); }
}
