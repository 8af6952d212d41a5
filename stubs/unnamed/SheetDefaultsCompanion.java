package unnamed;

// Compose stand-in: material3's SheetDefaults object (BottomSheetDefaults) under the name BottomSheetPane gives
// its type; its values are read from DragHandleKt and BottomSheetDefaults.
public final class SheetDefaultsCompanion {
}
