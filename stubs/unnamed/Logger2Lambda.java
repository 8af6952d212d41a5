package unnamed;

// Compose stand-in: alias layer (ui's semantics Role, boxed, under the name NetworkUtil's rows give it: 0 Button,
// 2 Switch; the other version's SettingsSections passes SemanticRole with the same values); see ComposeStandIn.
public final class Logger2Lambda {
    public final int value;

    public Logger2Lambda(int value) {
        this.value = value;
    }
}
