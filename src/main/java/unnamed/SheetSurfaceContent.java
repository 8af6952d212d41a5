package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the modal sheet's surface holds (BottomSheetDialogContent, and SheetHeader in BottomSheetPane.2.java): one
 * column with the drag handle, where there is one, above the caller's content.
 */
public final class SheetSurfaceContent implements Function2 {
    public final Function2 contentWindowInsets;
    public final FloatAnimatable backProgress;
    public final SheetState sheetState;
    public final ComposableBlock dragHandle;
    public final ComposableBlock content;
    public final Function0 animateToDismiss;
    public final CoroutineScope scope;
    public final boolean sheetGesturesEnabled;

    public SheetSurfaceContent(Function2 contentWindowInsets, FloatAnimatable backProgress, SheetState sheetState,
            ComposableBlock dragHandle, ComposableBlock content, Function0 animateToDismiss, CoroutineScope scope,
            boolean sheetGesturesEnabled) {
        this.contentWindowInsets = contentWindowInsets;
        this.backProgress = backProgress;
        this.sheetState = sheetState;
        this.dragHandle = dragHandle;
        this.content = content;
        this.animateToDismiss = animateToDismiss;
        this.scope = scope;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SheetUiSupport.column(ChatListContentKt.empty, this.dragHandle, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
