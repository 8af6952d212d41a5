package unnamed;

// Compose stand-in: material3's bottom sheet constants (in dp) under the name BottomSheetPane gives them: the
// distance and the velocity past which a released drag moves the sheet on to the next anchor, and the sheet's
// widest width.
public final class DragHandleKt {
    public static final DragHandleKt INSTANCE = new DragHandleKt();
    public static final float positionalThreshold = 56.0F;
    public static final float velocityThreshold = 125.0F;
    public static final float maxSheetWidth = 640.0F;

    private DragHandleKt() {
    }
}
