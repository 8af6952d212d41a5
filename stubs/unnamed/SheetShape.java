package unnamed;

// Compose stand-in: ui's Shape under the name BottomSheetPane gives the sheet's shape (ShapeResolver.resolve of
// SheetUiSupport.containerShape); the stand-in draws nothing, so no member is called on it. See ComposeStandIn.
public interface SheetShape {
}
