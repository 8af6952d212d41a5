package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AnnotatedText {
    public java.util.List spans;
    public String text;
    public AnnotatedText() { ComposeStandIn.created(this); }
    public AnnotatedText(Object a0) { ComposeStandIn.created(this, a0); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
