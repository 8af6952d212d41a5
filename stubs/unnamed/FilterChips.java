package unnamed;

// Compose stand-in: alias layer (Material's FilterChip: selected, onClick, label, modifier, ...); see ComposeStandIn.
public class FilterChips {
    public static <T> T filterChip(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { return ComposeStandIn.call(null, "FilterChips.FilterChip", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
}
