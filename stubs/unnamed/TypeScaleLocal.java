package unnamed;

// Compose stand-in: alias layer under the name the licence text screen gives LocalTypography (its styles a TypeScale);
// see ComposeStandIn.
public class TypeScaleLocal {
    public static Object LOCAL = ComposeStandIn.local("TypeScaleLocal.LOCAL", Object.class, TypeScale.class);
    public TypeScaleLocal() { ComposeStandIn.created(this); }
}
