package unnamed;

/**
 * Produces a default value chosen by kind; kinds 2 and 3 give null, and any unlisted kind gives
 * unit.
 */
public final class StateFactory implements Clock2 {
    public final byte kind;

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                return new Panner();
            case 1:
                return new DpValue(0.0F);
            case 2:
            case 3:
                return null;
            case 4:
                return EmptyMarker.INSTANCE;
            case 5:
                return ShadowDefaults.getDefaultShadow();
            case 6:
                return new ChatTextStyles(null, 32767);
            default:
                return UnitValue.INSTANCE;
        }
    }
}
