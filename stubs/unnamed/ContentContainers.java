package unnamed;

// Compose stand-in: alias layer under the name the licence text screen gives SelectionContainer(modifier, content);
// see ComposeStandIn.
public class ContentContainers {
    public ContentContainers() { ComposeStandIn.created(this); }
    public static Object wrap(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ContentContainers.SelectionContainer", a0, a1, a2, a3, a4); }
}
