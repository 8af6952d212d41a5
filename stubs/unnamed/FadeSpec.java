package unnamed;

// Compose stand-in: the Fade part of an enter or exit transition's data, as the code names it; see ComposeStandIn.
public class FadeSpec {
    public FadeSpec() { ComposeStandIn.created(this); }
}
