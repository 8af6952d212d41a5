/*
 * Stored call to Placeholder.render. It keeps the list state, timeout and fourteen content values
 * plus two ints. invoke replays them with the supplied Composer, passing both ints through
 * expandBits and forcing bit 0 on the first. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderInvoker implements Function2 {
    public final ListState scope;
    public final long timeoutMillis;
    public final Callback3 contentState;
    public final Clock2 headerState;
    public final Clock2 leadingPadding;
    public final Clock2 trailingPadding;
    public final Clock2 spacing;
    public final Clock2 topLabel;
    public final Clock2 bottomLabel;
    public final Clock2 startIcon;
    public final Clock2 endIcon;
    public final Clock2 backgroundColor;
    public final Clock2 borderColor;
    public final Callback3 shape;
    public final Clock2 elevation;
    public final Callback3 clipShape;
    /**
     * In this class, widthPx and heightPx are used only as inputs to expandBits in invoke.
     */
    public final int widthPx;
    public final int heightPx;

    public RenderInvoker( ListState listState, long timeoutMillis, Callback3 contentState,  Clock2 headerState,  Clock2 leadingPadding,
                                  Clock2 trailingPadding, Clock2 spacing, Clock2 topLabel,  Clock2 bottomLabel, Clock2 startIcon,
                                  Clock2 endIcon,  Clock2 backgroundColor,  Clock2 borderColor,  Callback3 shape,  Clock2 elevation,
                                  Callback3 clipShape, int widthPx, int heightPx) {
        this.scope = listState;
        this.timeoutMillis = timeoutMillis;
        this.contentState = contentState;
        this.headerState = headerState;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.spacing = spacing;
        this.topLabel = topLabel;
        this.bottomLabel = bottomLabel;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.shape = shape;
        this.elevation = elevation;
        this.clipShape = clipShape;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: widthPx 6 becomes 7 before expansion, while heightPx is expanded unchanged.
        int expandedWidth = ComposeUtilsKt.expandBits(this.widthPx | 1);
        int expandedHeight = ComposeUtilsKt.expandBits(this.heightPx);
        Placeholder.render(
                this.scope, this.timeoutMillis, this.contentState, this.headerState,
                this.leadingPadding, this.trailingPadding, this.spacing, this.topLabel,
                this.bottomLabel, this.startIcon, this.endIcon, this.backgroundColor,
                this.borderColor,         this.shape, this.elevation, this.clipShape, composer, expandedWidth, expandedHeight
        );
        return Unit.INSTANCE;
    }
}
