package unnamed;

// Compose stand-in: alias layer (ui's semantics Role, boxed: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab,
// 5 Image, 6 DropdownList); see ComposeStandIn.
public final class l99 {
    public final int a;

    public l99(int value) {
        this.a = value;
    }
}
