package unnamed;

import kotlin.jvm.functions.Function3;

// Compose stand-in: alias layer under the name of a Compose runtime internal whose lambda R8 merged into an app
// file (TaggedLambda2); members as the code uses them; see ComposeStandIn.
// (ComposedModifier: the factory materialize runs with the composer.)
public class ComposedModifier extends UiModifier {
    public Function3 factory;
    public ComposedModifier() { ComposeStandIn.created(this); }
    public ComposedModifier(Function3 factory) { ComposeStandIn.created(this, factory); this.factory = factory; }
}
