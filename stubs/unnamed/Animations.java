package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Animations {
    public Animations() { ComposeStandIn.created(this); }
    /**
     * animateFloatAsState(target, spec, label): the stand-in has no frame clock, so the animation ends at once and
     * the state holds the target.
     */
    public static FloatState animateFloat(float target, Object spec, String label, Object composer, int changed, int defaults) {
        return new FloatState() {
            @Override
            public Object getValue() {
                return target;
            }
        };
    }
}
