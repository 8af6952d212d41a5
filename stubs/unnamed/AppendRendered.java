package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppendRendered {
    public AppendRendered() { ComposeStandIn.created(this); }
    /** The licences route's screen: see LicensesScreen. */
    public static <T> T detailRow(Object a0, Object a1, Object a2, Object a3) { LicensesScreen.show((Integer) a0, (fe4) a1, (he4) a2, (cg4) a3); return null; }
}
