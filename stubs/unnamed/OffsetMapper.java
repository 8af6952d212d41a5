package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (ui-text's OffsetMapping: original to transformed text offsets and back)
public class OffsetMapper {
    public OffsetMapper() { ComposeStandIn.created(this); }
}
