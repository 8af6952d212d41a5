package unnamed;

// Compose stand-in: alias layer (ui's Shape, under the name the profile surface gives it); see ComposeStandIn.
public class CardShape {
    public CardShape() { ComposeStandIn.created(this); }
}
