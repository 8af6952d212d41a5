package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SectionViews {
    public SectionViews() { ComposeStandIn.created(this); }
    public static void Section(Object a0, Object a1, Object a2) { UncalledComposables.slots(a1); }
}
