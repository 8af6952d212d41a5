package unnamed;

/**
 * One Logger2 whose behaviour is chosen by kind. first and second are the captured values and are
 * cast per case, so pairing a kind with values of the wrong types fails with ClassCastException
 * inside accept. The kind files of this version create stays (26, PaddingNode's placement, the
 * default now); the others wait in the piece ProxyCallback.2.java.
 */
public final class ProxyCallback implements Logger2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ProxyCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object accept(Object obj) {
        switch (this.kind) {
            // Kind 26, the default now: a padding node places its measured child.
            default: {
                PaddingNode paddy = (PaddingNode) this.first;
                Measurable measurable26 = (Measurable) this.second;
                PlaceScope scope26 = (PlaceScope) obj;
                boolean clip = paddy.clip;
                float paddingStart = paddy.paddingStart;
                // clip chooses placeRelative. Otherwise a plain place at z 0 is used. Both use the
                // same start and top padding in pixels.
                if (clip) {
                    PlaceScope.placeRelative(scope26, measurable26, scope26.toPx(paddingStart), scope26.toPx(paddy.paddingTop));
                } else {
                    scope26.place(measurable26, scope26.toPx(paddingStart), scope26.toPx(paddy.paddingTop), 0.0F);
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
