package unnamed;

// Compose stand-in: alias layer (ui-text's TextOverflow, boxed: 1 Clip, 2 Ellipsis, 3 Visible as the profile's
// texts pass it); see ComposeStandIn.
public final class TextOverflowSpec {
    public final int value;

    public TextOverflowSpec(int value) {
        this.value = value;
    }
}
