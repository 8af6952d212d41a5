package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AnnotatedText {
    public Boolean firstLoadFlag;
    public Object pendingItems;
    public Boolean refreshFlag;
    public Object rows;
    public java.util.List spans;
    public String text;
    public AnnotatedText() { ComposeStandIn.created(this); }
    public AnnotatedText(Object a0) { ComposeStandIn.created(this, a0); }
    public AnnotatedText(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public <T> T subSequence(Object a0, Object a1) { return ComposeStandIn.call(this, "AnnotatedText.subSequence", a0, a1); }
    public static class List {
        public List() { ComposeStandIn.created(this); }
    }
}
