package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
// The fill element (a direction and a fraction) that SizeModifiers' fill constants hold; nothing is measured.
public class SizeModifierFactory extends UiModifier {
    public Orientation direction;
    public float fraction;
    public SizeModifierFactory() { ComposeStandIn.created(this); }
    public SizeModifierFactory(Orientation orientation, float f) {
        this.direction = orientation;
        this.fraction = f;
        ComposeStandIn.created(this, orientation, f);
    }
}
