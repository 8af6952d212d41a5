package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TokenKind {
    public TokenKind() { ComposeStandIn.created(this); }
    public <T> T ordinal() { return ComposeStandIn.call(this, "TokenKind.ordinal"); }
}
