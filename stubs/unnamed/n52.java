package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class n52 {
    public n52() { ComposeStandIn.created(this); }
    // the permission launcher, remembered in the caller's group so each composition gets the same one
    @SuppressWarnings("unchecked")
    public static <T> T O(Object a0, Object a1) {
        cg4 composer = (cg4) a1;
        Object launcher = composer.O();
        if (!(launcher instanceof t77)) {
            launcher = new t77((he4) a0, ComposeStandIn.active == null ? null : ComposeStandIn.active.context);
            composer.k0(launcher);
        }
        return (T) launcher;
    }
}
