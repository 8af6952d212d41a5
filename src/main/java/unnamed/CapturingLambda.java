package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A one-argument callback whose body is chosen by kind. Kind 11, KnitThemeContent's effect on the content
 * resolver: while the theme is shown, a change of the system animator duration scale updates the remembered
 * "animations disabled" state (a missing setting counts as 1.0, so only a scale of zero or less disables them);
 * the observer is unregistered when the effect leaves.
 */
public final class CapturingLambda implements Callback3 {
    public final Object captured0;
    public final Object captured1;
    public final byte kind;

    public CapturingLambda(Object captured0, Object captured1, byte kind) {
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ContentResolver resolver = (ContentResolver) captured0;
        MutableState disabledState = (MutableState) captured1;
        ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                disabledState.setValue(Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0F) <= 0.0F);
            }
        };
        resolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, observer);
        return (Function0) () -> {
            resolver.unregisterContentObserver(observer);
            return Unit.INSTANCE;
        };
    }
}
