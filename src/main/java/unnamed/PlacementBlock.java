package unnamed;

/**
 * The placement block of AnchorMeasurePolicy: places the measured menu at the chosen position, moved back out of the
 * padded content by the start and top padding, and stores the menu's bounds there in the menu's state (menuBounds,
 * an IntRect), which the menu's pointer handler reads. Declared nowhere; written from its call (guess: the state
 * holds the placed bounds, as it starts at IntRect.Zero).
 */
public final class PlacementBlock implements he4 {
    public final Placement placement;
    public final int paddingStart;
    public final int paddingTop;
    public final mg7 menuBounds;
    public final ga8 menu;

    public PlacementBlock(Placement placement, int paddingStart, int paddingTop, mg7 menuBounds, ga8 menu) {
        this.placement = placement;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.menuBounds = menuBounds;
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object placementScope) {
        int x = (int) (this.placement.position >> 32) + this.paddingStart;
        int y = (int) this.placement.position + this.paddingTop;
        this.menuBounds.setValue(new wb5(x, y, x + this.menu.s, y + (int) this.menu.X));
        PlaceScope.placeRelative(placementScope, this.menu, x, y);
        return zhb.a;
    }
}
