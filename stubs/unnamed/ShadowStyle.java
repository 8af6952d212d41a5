package unnamed;

// Compose stand-in: alias layer; Compose's Shadow, the shadow of a TextStyle: nothing is drawn, so it holds nothing.
public class ShadowStyle {
}
