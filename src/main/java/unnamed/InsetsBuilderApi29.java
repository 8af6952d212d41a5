/*
 * Builds window insets on top of the platform WindowInsets.Builder, which can start from a
 * holder's platform insets. Each setter forwards one inset type to the platform builder. build
 * first applies the insets the superclass recorded, then wraps the platform result and copies the
 * superclass's overridden insets and min and max rects onto it, with root insets cleared.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderApi29 extends InsetsCache
{
    public final WindowInsets.Builder platformBuilder;
    
    public InsetsBuilderApi29() {
        this.platformBuilder = new WindowInsets.Builder();
    }
    
    public InsetsBuilderApi29(final WindowInsetsHolder holder) {
        super(holder);
        // A holder that has no platform form yields null, and the builder then starts empty.
        final WindowInsets b = holder.toPlatformInsets();
        WindowInsets.Builder builder;
        if (b != null) {
            builder = new WindowInsets.Builder(b);
        }
        else {
            builder = new WindowInsets.Builder();
        }
        this.platformBuilder = builder;
    }
    
    @Override
    public WindowInsetsHolder build() {
        // Must run before platformBuilder.build(), or insets recorded through the superclass would
        // be missing from the result.
        this.applyInsets();
        final WindowInsetsHolder c = WindowInsetsHolder.from(this.platformBuilder.build(), null);
        c.impl.setOverriddenInsets(this.insets);
        c.impl.setRootInsets(null);
        c.impl.setMinRects(this.minRects);
        c.impl.setMaxRects(this.maxRects);
        return c;
    }
    
    @Override
    public void setMandatoryInsets(final InsetsCompat insetsCompat) {
        // Mandatory insets map to the platform's mandatory system gesture insets.
        this.platformBuilder.setMandatorySystemGestureInsets(insetsCompat.toInsets());
    }
    
    @Override
    public void setStableInsets(final InsetsCompat insetsCompat) {
        this.platformBuilder.setStableInsets(insetsCompat.toInsets());
    }
    
    @Override
    public void setSystemGestureInsets(final InsetsCompat insetsCompat) {
        this.platformBuilder.setSystemGestureInsets(insetsCompat.toInsets());
    }
    
    @Override
    public void setSystemInsets(final InsetsCompat insetsCompat) {
        // System insets map to the platform's system window insets.
        this.platformBuilder.setSystemWindowInsets(insetsCompat.toInsets());
    }
    
    @Override
    public void setTappableInsets(final InsetsCompat insetsCompat) {
        this.platformBuilder.setTappableElementInsets(insetsCompat.toInsets());
    }
}
