package unnamed;

// Compose stand-in: a RoundedCornerShape under the name the chat bubble gives it (ChatComposablesKt); nothing is drawn;
// see ComposeStandIn.
public class BubbleShape {
    public BubbleShape() { ComposeStandIn.created(this); }
}
