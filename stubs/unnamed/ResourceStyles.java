package unnamed;

// Compose stand-in: alias layer (material3's Typography as the crash log screen reads it from the typography local:
// its mono, heading, body and note styles; the root of the stand-in's typography names, so the local's value is
// one); see ComposeStandIn.
public class ResourceStyles {
    public static TextStyleSpec bodyStyle = ComposeStandIn.field("ResourceStyles.TextStyle", TextStyleSpec.class);
    public static TextStyleSpec headingStyle = ComposeStandIn.field("ResourceStyles.TextStyle", TextStyleSpec.class);
    public static TextStyleSpec monoStyle = ComposeStandIn.field("ResourceStyles.TextStyle", TextStyleSpec.class);
    public static TextStyleSpec noteStyle = ComposeStandIn.field("ResourceStyles.TextStyle", TextStyleSpec.class);
}
