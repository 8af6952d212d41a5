/*
 * Placement block for a single measured child, chosen by kind. Kinds 0, 1 and 3 use placeRelative
 * at the origin, and kinds 2, 5 and any other value use place. Kind 4 mirrors the x position
 * itself for right-to-left layouts and then places the child at its apparent offset.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceableBlockLambda implements Logger2 {
    public final byte kind;
    public final Measurable placeable;

    public PlaceableBlockLambda(Measurable placeable, byte kindParam) {
        this.kind = kindParam;
        this.placeable = placeable;
    }

    @Override // unnamed.Logger2
    public final Object invoke(Object p1) {
        return switch (this.kind) {
            case 0 -> {
                PlaceScope layout = (PlaceScope) p1;
                PlaceScope.placeRelative(layout, this.placeable, 0, 0);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                PlaceScope layout2 = (PlaceScope) p1;
                PlaceScope.placeRelative(layout2, this.placeable, 0, 0);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                PlaceScope layout3 = (PlaceScope) p1;
                PlaceScope.place(layout3, this.placeable, 0, 0);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                PlaceScope placeRelative = (PlaceScope) p1;
                PlaceScope.placeRelative(placeRelative, this.placeable, 0, 0);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                PlaceScope placeRelative2 = (PlaceScope) p1;
                // Mirror the x position for right-to-left layouts
                if (placeRelative2.getLayoutDirection() != LayoutDirection.Ltr && placeRelative2.getParentWidth() != 0) {
                    long offset = ((long) (placeRelative2.getParentWidth() - this.placeable.width)) << 32;
                    // In both branches the scope is notified of the placement before placeAt runs.
                    placeRelative2.notifyPlacement(this.placeable);
                    // The child's apparent offset is added to the computed position.
                    this.placeable.placeAt(Clock2.plus(offset, this.placeable.apparentOffset), 0.0f, null);
                } else {
                    placeRelative2.notifyPlacement(this.placeable);
                    this.placeable.placeAt(Clock2.plus(0L, this.placeable.apparentOffset), 0.0f, null);
                }
                yield Unit.INSTANCE;
            }
            case 5 -> {
                PlaceScope layout4 = (PlaceScope) p1;
                PlaceScope.place(layout4, this.placeable, 0, 0);
                yield Unit.INSTANCE;
            }
            default -> {
                PlaceScope layout5 = (PlaceScope) p1;
                PlaceScope.place(layout5, this.placeable, 0, 0);
                yield Unit.INSTANCE;
            }
        };
    }
}
