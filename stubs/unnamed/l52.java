package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class l52 {
    public static a05 d = ComposeStandIn.field("l52.d", a05.class);
    public l52() { ComposeStandIn.created(this); }
    /** Column(modifier, content) as the relay detail screen's switch row holder calls it. */
    public static <T> T c(Object modifier, Object content, Object composer, int changed, int defaults) { return ComposeStandIn.call(null, "Column", modifier, content, composer, changed, defaults); }
    public static <T> T f0() { return ComposeStandIn.call(null, "l52.ImageVector"); }
    /** OutlinedTextField(value, onValueChange, modifier, ..., trailingIcon, ..., keyboardOptions, keyboardActions, singleLine, ...) as the emoji search field calls it. */
    public static void i(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, int a20, int a21, int a22) { ComposeStandIn.call(null, "OutlinedTextField", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22); }
}
