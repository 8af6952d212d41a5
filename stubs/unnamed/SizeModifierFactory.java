package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
// The fill element that SizeModifiers' fill constant holds; nothing is measured.
public class SizeModifierFactory extends UiModifier {
    public SizeModifierFactory() { ComposeStandIn.created(this); }
}
