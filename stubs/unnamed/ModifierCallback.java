package unnamed;

// Compose stand-in: alias layer (ui's semantics Role, boxed, under the name TextUtils2's rows give it: 0 Button);
// see ComposeStandIn.
public final class ModifierCallback {
    public final int value;

    public ModifierCallback(int value) {
        this.value = value;
    }
}
