package unnamed;

// Compose stand-in: material3's SheetBottomTokens under the name BottomSheetPane gives them: the keys of the modal
// sheet's container shape and color, which ShapeResolver.resolve and ColorSchemeAccess.fromToken look up in the
// theme. See ComposeStandIn.
public final class SheetUiSupport {
    public static final Object containerShape = "SheetBottomTokens.DockedContainerShape";
    public static final Object containerColor = "SheetBottomTokens.DockedContainerColor";

    /** Column(modifier) { top(); content() }: the sheet's column, its content in a ColumnScope. */
    public static <T> T column(Object modifier, Object top, Object content, Object composer, int changed) {
        return ComposeStandIn.call(null, "Column", modifier, top, content, composer, changed);
    }

    private SheetUiSupport() {
    }
}
