package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class iab {
    public Mapping b;
    public iab() { ComposeStandIn.created(this); }
    /** Maps offsets of the original text to the transformed one (s). */
    public interface Mapping {
        int s(int offset);
    }
}
