package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives AlertDialog; see ComposeStandIn.
public class Dialogs {
    public static <T> T ConfirmDialog(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Dialogs.AlertDialog", a0, a1, a2, a3, a4, a5); }
    public Dialogs() { ComposeStandIn.created(this); }
}
