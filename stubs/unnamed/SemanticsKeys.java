package unnamed;

// Compose stand-in: alias layer (Compose's SemanticsProperties: the text field's maximum length key, which the code
// calls TIMEOUT_MILLIS, and the autofill key); see ComposeStandIn.
public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final SemanticsKey TIMEOUT_MILLIS = ComposeStandIn.field("SemanticsKeys.MaxTextLength", SemanticsKey.class);
}
