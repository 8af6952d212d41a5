package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives LazyColumn; see ComposeStandIn.
public class CardComposables {
    public static <T> T card(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { return ComposeStandIn.call(null, "CardComposables.LazyColumn", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
    public CardComposables() { ComposeStandIn.created(this); }
}
