/*
 * Compose content lambda. It picks container, content and border colours from SurfaceColors using
 * the front and highQuality flags. It passes them, with the stored scope, surface, scale and
 * config, to SurfaceComponents.renderContent. When the composer declines to execute, it skips to
 * the group end instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    public final SurfaceColors params;
    public final boolean front;
    public final boolean highQuality;
    public final Alignment scope;
    public final FieldValue surface;
    public final float scale;
    public final RangeMeasure config;

    public SurfaceContentLambda(SurfaceColors params, boolean front, boolean highQuality, Alignment scope, FieldValue surface, float scale, RangeMeasure config) {
        this.params = params;
        this.front = front;
        this.highQuality = highQuality;
        this.scope = scope;
        this.surface = surface;
        this.scale = scale;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j;
        long j2;
        long j3;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // changed & 1 is passed as is. The second argument is false only when the low two bits of
        // changed equal 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SurfaceColors colors = this.params;
            boolean z = this.front;
            boolean z2 = this.highQuality;
            // The same three-way choice is made for each colour. When front is false, the back
            // colour is used whatever highQuality is. When front is true, highQuality picks the
            // highQuality colour over the front colour.
            if (!z) {
                j = colors.backContainer;
            } else {
                if (!z2) {
                    j = colors.frontContainer;
                } else {
                    j = colors.highQualityContainer;
                }
            }

            if (!z) {
                j2 = colors.backContent;
            } else {
                if (!z2) {
                    j2 = colors.frontContent;
                } else {
                    j2 = colors.highQualityContent;
                }
            }
            if (!z) {
                j3 = colors.backBorder;
            } else {
                if (!z2) {
                    j3 = colors.frontBorder;
                } else {
                    j3 = colors.highQualityBorder;
                }
            }

            RangeMeasure content = this.config;

            // The trailing 0 is the changed mask passed to renderContent; UnitValue is returned on
            // both paths.
            SurfaceComponents.renderContent(scope, surface, j, j2, j3, scale, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
