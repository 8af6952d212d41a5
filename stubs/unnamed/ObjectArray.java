package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ObjectArray {
    public Object shader;
    public ObjectArray() { ComposeStandIn.created(this); }
    public <T> T setAlpha(Object a0) { return ComposeStandIn.call(this, "ObjectArray.setAlpha", a0); }
    public <T> T setColor(Object a0) { return ComposeStandIn.call(this, "ObjectArray.setColor", a0); }
    public <T> T setShader(Object a0) { return ComposeStandIn.call(this, "ObjectArray.setShader", a0); }
}
