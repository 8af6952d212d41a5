package unnamed;

import kotlin.jvm.functions.Function2;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ModifierElement extends UiModifier implements Modifier2 {
    public ModifierElement(Object bounds, Object firstBinding, Object secondBinding, Object thirdBinding, EnterElement enter, ExitElement exit, ExpandableState expandableState, fe4 callback, SharedBoundsConfig config) { ComposeStandIn.created(this, bounds, firstBinding, secondBinding, thirdBinding, enter, exit, expandableState, callback, config); }
    // One element: a predicate asks it alone, a fold takes it once.
    public boolean matches(Callback3 predicate) { return (Boolean) predicate.invoke(this); }
    public Object evaluate(Function2 operation, Object initial) { return operation.invoke(initial, this); }
    public static ModifierElement INSTANCE = ComposeStandIn.field("ModifierElement.INSTANCE", ModifierElement.class);
}
