package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierBuilders {
    public ModifierBuilders() { ComposeStandIn.created(this); }
    /** Modifier.appendTextContextMenuComponents(builder): the text toolbar's entries a selection in the field shows. */
    public static <T> T fromElement(Object a0) { return (T) ComposeStandIn.element("textContextMenu", new Object[] {null, a0}); }
}
