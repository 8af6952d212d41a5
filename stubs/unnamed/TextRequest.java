package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextRequest {
    public static Object f = ComposeStandIn.field("TextRequest.f", Object.class);
    public Object a;
    public FieldValue b;
    public boolean c;
    public Object d;
    public boolean e;
    public TextRequest() { ComposeStandIn.created(this); }
}
