package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Modifier.clickable and RectangleShape; see ComposeStandIn.
public class UiElements {
    public static <T> T clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "UiElements.clickable", a0, a1, a2, a3, a4, a5); }
    public static ShapeSpec RECTANGLE = ComposeStandIn.field("UiElements.RectangleShape", ShapeSpec.class);
    public UiElements() { ComposeStandIn.created(this); }
}
