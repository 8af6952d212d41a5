package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ModifierElement extends AbstractHandler {
    public Object bounds;
    public LazyBindingHolder firstBinding;
    public LazyBindingHolder secondBinding;
    public LazyBindingHolder thirdBinding;
    public EnterElement enter;
    public ExitElement exit;
    public ExpandableState expandableState;
    public fe4 callback;
    public SharedBoundsConfig config;
    public ModifierElement(Object bounds, LazyBindingHolder firstBinding, LazyBindingHolder secondBinding, LazyBindingHolder thirdBinding, EnterElement enter, ExitElement exit, ExpandableState expandableState, fe4 callback, SharedBoundsConfig config) { ComposeStandIn.created(this, bounds, firstBinding, secondBinding, thirdBinding, enter, exit, expandableState, callback, config); }
    public ComposeBase create() { return ComposeStandIn.call(this, "ModifierElement.create"); }
    public void update(ComposeBase node) { ComposeStandIn.call(this, "ModifierElement.update", node); }
    public static ModifierElement INSTANCE = ComposeStandIn.field("ModifierElement.INSTANCE", ModifierElement.class);
}
