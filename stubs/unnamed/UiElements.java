package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives IconButton, Modifier.clickable and RectangleShape; see ComposeStandIn.
public class UiElements {
    public static <T> T iconButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "UiElements.IconButton", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "UiElements.clickable", a0, a1, a2, a3, a4, a5); }
    public static ShapeSpec RECTANGLE = ComposeStandIn.field("UiElements.RectangleShape", ShapeSpec.class);
    public UiElements() { ComposeStandIn.created(this); }
}
