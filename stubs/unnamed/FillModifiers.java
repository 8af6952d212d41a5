package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FillModifiers {
    public FillModifiers() { ComposeStandIn.created(this); }
    /** Modifier.fillMaxSize() as the chat settings column pads it (MessagingSettingsContent). */
    public static Modifier c = ComposeStandIn.field("FillModifiers.c", Modifier.class);
}
