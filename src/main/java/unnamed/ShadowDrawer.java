/*
 * Callback that redraws a shadowed surface using the host, shape, three colors, elevation and
 * content captured at construction. invoke takes a composer and an integer and forwards the
 * captured values to ShadowComposables.drawShadow, with changed flags derived from the constant 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ShadowDrawer implements Function2 {
    public final SurfaceTarget host;
    public final ShapeSpec shape;
    public final long color;
    public final long contentColor;
    public final long shadowColor;
    public final float elevation;
    public final ContentSlot content;

    public ShadowDrawer(SurfaceTarget host, ShapeSpec shape, long color, long contentColor, long shadowColor, float elevation, ContentSlot content, int flags) {
        this.host = host;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.shadowColor = shadowColor;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The changed flags always come from the constant 1, not from the incoming integer.
        int updateChangedFlags = SetUtils.updateChangedFlags(1);
        ShadowComposables.drawShadow(host, shape, color, contentColor, shadowColor, elevation, content, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
