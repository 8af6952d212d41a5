package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CommonOps {
    public CommonOps() { ComposeStandIn.created(this); }
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
    public static String concat3(Object a0, Object a1, Object a2) { return "" + a0 + a1 + a2; }
    public static void renderSelection(Object registry, Object content, Object composer, int changed) { ComposeStandIn.call(null, "CommonOps.SelectionContainer", registry, content, composer, changed); }
    public static void renderFieldSelection(Object selection, Object content, Object composer, int changed) { ComposeStandIn.call(null, "CommonOps.SelectionContainer", selection, content, composer, changed); }
}
