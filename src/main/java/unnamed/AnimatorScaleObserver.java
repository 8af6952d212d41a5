package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

/**
 * Stores into the holder whether the global animator duration scale is zero or negative, which
 * means animations are turned off.
 */
public final class AnimatorScaleObserver extends ContentObserver {

    public final ContentResolver resolver;
    public final ValueHolder flag;

    public AnimatorScaleObserver(ContentResolver resolver, ValueHolder flag, Handler handler) {
        super(handler);
        this.resolver = resolver;
        this.flag = flag;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // When the setting is absent it defaults to 1.0, so an unset scale counts as animations
        // enabled.
        boolean isDisabled = Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0f) <= 0.0f;
        ((StateCell) flag).setValue(isDisabled);
    }
}
