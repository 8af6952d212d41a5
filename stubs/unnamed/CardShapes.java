package unnamed;

// Compose stand-in: alias layer (material3's rounded corner shape the profile surface takes); see ComposeStandIn.
public class CardShapes {
    public static CardShape ROUNDED = ComposeStandIn.field("CardShapes.RoundedCornerShape", CardShape.class);
}
