package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ResourcesHolder extends Typography {
    public static TextStyle2 bodyStyle = ComposeStandIn.field("ResourcesHolder.TextStyle", TextStyle2.class);
    public static TextStyle2 captionStyle = ComposeStandIn.field("ResourcesHolder.TextStyle", TextStyle2.class);
    public static Object contentColor = ComposeStandIn.field("ResourcesHolder.contentColor", Object.class);
    public static FontWeight2 countStyle = ComposeStandIn.field("ResourcesHolder.FontWeight", FontWeight2.class);
    public static Object i = ComposeStandIn.field("ResourcesHolder.i", Object.class);
    public static Object inputStyle = ComposeStandIn.field("ResourcesHolder.TextStyle", Object.class);
    public static Object j = ComposeStandIn.field("ResourcesHolder.j", Object.class);
    public static Object k = ComposeStandIn.field("ResourcesHolder.k", Object.class);
    public static Object key = ComposeStandIn.local("ResourcesHolder.key", Object.class, LocalResources.class);
    public static Object l = ComposeStandIn.field("ResourcesHolder.l", Object.class);
    public static FontWeight2 label = ComposeStandIn.field("ResourcesHolder.label", FontWeight2.class);
    public static TextStyle2 labelStyle = ComposeStandIn.field("ResourcesHolder.TextStyle", TextStyle2.class);
    public static Object n = ComposeStandIn.field("ResourcesHolder.n", Object.class);
    public static Object resources = ComposeStandIn.field("ResourcesHolder.resources", Object.class);
    public static TextStyleSpec style = ComposeStandIn.field("ResourcesHolder.style", TextStyleSpec.class);
    public static TextStyle textStyle = ComposeStandIn.field("ResourcesHolder.textStyle", TextStyle.class);
    public static Object titleColor = ComposeStandIn.field("ResourcesHolder.Color", Object.class);
    public static FontWeight2 titleStyle = ComposeStandIn.field("ResourcesHolder.FontWeight", FontWeight2.class);
    public ResourcesHolder() { ComposeStandIn.created(this); }
    public ResourcesHolder(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
