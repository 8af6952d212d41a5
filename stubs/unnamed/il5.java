package unnamed;

// Compose stand-in: alias layer (foundation's KeyboardOptions; d is KeyboardOptions.Default); see ComposeStandIn.
public class il5 {
    public static il5 d = ComposeStandIn.field("il5.d", il5.class);
    public il5() { ComposeStandIn.created(this); }
    /** KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction) as the emoji search field makes it. */
    public il5(int a0, int a1, int a2, int a3) { ComposeStandIn.created(this, a0, a1, a2, a3); }
}
