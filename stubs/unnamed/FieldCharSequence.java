package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class FieldCharSequence {
    public LinkAnnotations X;
    public Object Y;
    public Object e0;
    public java.util.List s;
    public FieldCharSequence() { ComposeStandIn.created(this); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
