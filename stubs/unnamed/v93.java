package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class v93 {
    public v93() { ComposeStandIn.created(this); }
    public v93(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5); }
    /** AppUtils2.showEmojiSearchPicker's restart, as it is made (catalog, onPick, modifier, query, changed, defaults, kind). */
    public v93(Object a0, Object a1, Object a2, Object a3, int a4, int a5, byte kind) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, kind); }
}
