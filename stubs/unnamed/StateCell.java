package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface StateCell extends ValueHolder {
    <T> T setValue(Object value);
}
