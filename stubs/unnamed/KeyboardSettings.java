package unnamed;

// Compose stand-in: alias layer (foundation's KeyboardOptions: capitalization, auto-correct, keyboard type and IME
// action, with R8's mask of defaulted arguments); see ComposeStandIn.
public class KeyboardSettings {
    public KeyboardSettings(int capitalization, int keyboardType, int mask, int imeAction) { ComposeStandIn.created(this, capitalization, keyboardType, mask, imeAction); }
}
