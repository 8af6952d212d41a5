package unnamed;

// Compose stand-in: alias layer (foundation's FlowRow: modifier, horizontal and vertical arrangements, alignment,
// item and line limits, content), under the name the profile header's chips give it; see ComposeStandIn.
public class CardLayouts {
    public static <T> T card(Object a0, Object a1, Object a2, Object a3, int a4, int a5, Object a6, Object a7, int a8) { return ComposeStandIn.call(null, "CardLayouts.Card", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
}
