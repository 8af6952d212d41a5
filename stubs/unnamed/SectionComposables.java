package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SectionComposables {
    public SectionComposables() { ComposeStandIn.created(this); }
}
