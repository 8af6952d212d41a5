package unnamed;

// Compose stand-in: alias layer. The build's name for Modifier.Element where AbstractHandler (Compose's
// ModifierNodeElement) implements it; other files cast to this name in other roles. See ComposeStandIn.
public interface Handler2 {
}
