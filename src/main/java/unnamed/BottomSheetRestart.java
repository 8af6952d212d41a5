package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of BottomSheetPane.BottomSheet: runs it again with the resolved arguments and the caller's defaults mask,
 * forcing the changed bit.
 */
public final class BottomSheetRestart implements BinaryFunction {
    public final Function0 content;
    public final UiModifier modifier;
    public final SheetState sheetState;
    public final float sheetSwipeEnabled;
    public final boolean showDragHandle;
    public final SheetShape dragHandle;
    public final long shape;
    public final long containerColor;
    public final long contentColor;
    public final ComposableBlock tonalElevation;
    public final Function2 scrimColor;
    public final InheritSentinel shadowElevation;
    public final ComposableBlock content2;
    public final int changed;
    public final int defaults;

    public BottomSheetRestart(Function0 content, UiModifier modifier, SheetState sheetState, float sheetSwipeEnabled,
            boolean showDragHandle, SheetShape dragHandle, long shape, long containerColor, long contentColor,
            ComposableBlock tonalElevation, Function2 scrimColor, InheritSentinel shadowElevation,
            ComposableBlock content2, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetSwipeEnabled = sheetSwipeEnabled;
        this.showDragHandle = showDragHandle;
        this.dragHandle = dragHandle;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.scrimColor = scrimColor;
        this.shadowElevation = shadowElevation;
        this.content2 = content2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        BottomSheetPane.BottomSheet(this.content, this.modifier, this.sheetState, this.sheetSwipeEnabled,
                this.showDragHandle, this.dragHandle, this.shape, this.containerColor, this.contentColor,
                this.tonalElevation, this.scrimColor, this.shadowElevation, this.content2, (UiComposer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitMarker.INSTANCE;
    }
}
