package unnamed;

// Compose stand-in: alias layer under the obfuscated name of the message field's text state (ChatComposablesKt's
// length label, ChatInputBar, TaggedLambda2 kind 2); see ComposeStandIn.
public class eya {
    public eya() { ComposeStandIn.created(this); }
}
