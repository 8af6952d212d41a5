/*
 * Captures every argument of a ContentComposables.Content call so the composer can run it again.
 * Each invoke replays the stored values with the supplied composer and derived change flags.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRestartLambda implements BinaryFunction {
    public final boolean enabled;
    public final Clock colors;
    public final ComposableBody shape;
    public final Density border;
    public final boolean expanded;
    public final Animation scrollState;
    public final DragStateHolder dragState;
    public final InteractionTracker interaction;
    public final DensityInfo density;
    public final short flags;
    private final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before they pass through updateChangedFlags, then the
        // result goes to Content.
        int i = ChangedFlags.updateChangedFlags(changedFlags | 1);
        ContentComposables.Content(enabled, colors, shape, border, expanded, scrollState, dragState, interaction, density, composer, i);
        return Unit.INSTANCE;
    }

    public ContentRestartLambda(boolean z, Clock clock, ComposableBody composableBody, Density density, boolean z2,
            Animation animation, DragStateHolder dragStateHolder, InteractionTracker interactionTracker, DensityInfo densityInfo, int i) {
        enabled = z;
        colors = clock;
        shape = composableBody;
        border = density;
        expanded = z2;
        scrollState = animation;
        dragState = dragStateHolder;
        interaction = interactionTracker;
        this.density = densityInfo;
        flags = (short) i;
        changedFlags = i;
    }
}
