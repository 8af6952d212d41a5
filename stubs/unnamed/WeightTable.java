package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class WeightTable {
    public Object keys;
    public int size;
    public Object states;
    public Object values;
    public WeightTable() { ComposeStandIn.created(this); }
}
