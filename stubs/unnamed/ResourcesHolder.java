package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ResourcesHolder {
    public static Object body = ComposeStandIn.field("ResourcesHolder.body", Object.class);
    public static Object bodyStyle = ComposeStandIn.field("ResourcesHolder.bodyStyle", Object.class);
    public static Object captionStyle = ComposeStandIn.field("ResourcesHolder.captionStyle", Object.class);
    public static Object contentColor = ComposeStandIn.field("ResourcesHolder.contentColor", Object.class);
    public static Object countStyle = ComposeStandIn.field("ResourcesHolder.countStyle", Object.class);
    public static Object headingStyle = ComposeStandIn.field("ResourcesHolder.headingStyle", Object.class);
    public static Object i = ComposeStandIn.field("ResourcesHolder.i", Object.class);
    public static Object inputStyle = ComposeStandIn.field("ResourcesHolder.inputStyle", Object.class);
    public static Object j = ComposeStandIn.field("ResourcesHolder.j", Object.class);
    public static Object k = ComposeStandIn.field("ResourcesHolder.k", Object.class);
    public static Object key = ComposeStandIn.field("ResourcesHolder.key", Object.class);
    public static Object l = ComposeStandIn.field("ResourcesHolder.l", Object.class);
    public static Object label = ComposeStandIn.field("ResourcesHolder.label", Object.class);
    public static Object labelStyle = ComposeStandIn.field("ResourcesHolder.labelStyle", Object.class);
    public static Object n = ComposeStandIn.field("ResourcesHolder.n", Object.class);
    public static Object resources = ComposeStandIn.field("ResourcesHolder.resources", Object.class);
    public static Object sectionTitleStyle = ComposeStandIn.field("ResourcesHolder.sectionTitleStyle", Object.class);
    public static Object style = ComposeStandIn.field("ResourcesHolder.style", Object.class);
    public static Object textStyle = ComposeStandIn.field("ResourcesHolder.textStyle", Object.class);
    public static Object title = ComposeStandIn.field("ResourcesHolder.title", Object.class);
    public static Object titleColor = ComposeStandIn.field("ResourcesHolder.titleColor", Object.class);
    public static Object titleStyle = ComposeStandIn.field("ResourcesHolder.titleStyle", Object.class);
    public ResourcesHolder() { ComposeStandIn.created(this); }
    public ResourcesHolder(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
}
