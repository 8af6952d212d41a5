package unnamed;

// Compose stand-in: alias layer, material3's clickable Card(onClick, modifier, enabled, shape, colors..., content) as
// the call alert (AlertComponents.AlertContent) calls it; see ComposeStandIn.
public class Cards {
    public static <T> T clickableCard(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int a12, int a13) { return ComposeStandIn.call(null, "Cards.Card", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13); }
}
