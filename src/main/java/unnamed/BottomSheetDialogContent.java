package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The modal sheet's window content (BottomSheetPane.BottomSheet hands it to SheetDialogHost): the sheet's surface,
 * in the sheet's shape and colors, holding the drag handle and the caller's content (SheetSurfaceContent). The
 * scrim, the drag and anchor layout and the predictive-back layers (SheetHeader and Scrim in BottomSheetPane.2.java)
 * need a laid-out window, which the Compose stand-in does not make; back dismisses the sheet through the dialog
 * (guess: the plainest sheet that shows its content).
 */
public final class BottomSheetDialogContent implements Function2 {
    public final long scrimColor;
    public final Function0 animateToDismiss;
    public final SheetState sheetState;
    public final InheritSentinel properties;
    public final FloatAnimatable backProgress;
    public final CoroutineScope scope;
    public final OneArgFunction settleToDismiss;
    public final UiModifier modifier;
    public final float sheetMaxWidth;
    public final boolean sheetGesturesEnabled;
    public final SheetShape shape;
    public final long containerColor;
    public final long contentColor;
    public final ComposableBlock dragHandle;
    public final Function2 contentWindowInsets;
    public final ComposableBlock content;

    public BottomSheetDialogContent(long scrimColor, Function0 animateToDismiss, SheetState sheetState,
            InheritSentinel properties, FloatAnimatable backProgress, CoroutineScope scope,
            OneArgFunction settleToDismiss, UiModifier modifier, float sheetMaxWidth, boolean sheetGesturesEnabled,
            SheetShape shape, long containerColor, long contentColor, ComposableBlock dragHandle,
            Function2 contentWindowInsets, ComposableBlock content) {
        this.scrimColor = scrimColor;
        this.animateToDismiss = animateToDismiss;
        this.sheetState = sheetState;
        this.properties = properties;
        this.backProgress = backProgress;
        this.scope = scope;
        this.settleToDismiss = settleToDismiss;
        this.modifier = modifier;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.dragHandle = dragHandle;
        this.contentWindowInsets = contentWindowInsets;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        // 2 in the low slot: the dialog's content was not asked again since nothing it reads changed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableBlock surfaceContent = LambdaMemo.remember(728743275, new SheetSurfaceContent(this.contentWindowInsets,
                    this.backProgress, this.sheetState, this.dragHandle, this.content, this.animateToDismiss, this.scope,
                    this.sheetGesturesEnabled), composer);
            SurfaceComposables.surface(this.modifier, this.shape, this.containerColor, this.contentColor, 0.0F, 0.0F,
                    null, surfaceContent, composer, 0, 96);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
