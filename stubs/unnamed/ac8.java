package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. The type of qna.a, the
// key that pointer-input modifiers read before they are made; it holds nothing here.
public class ac8 {
    public ac8() { ComposeStandIn.created(this); }
}
