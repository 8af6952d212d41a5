package unnamed;

import android.media.AudioRecord;
import android.net.Network;
import android.view.KeyEvent;

import java.util.Locale;

import org.webrtc.PeerConnection;

/**
 * One callable whose behaviour is picked by id: 0 toggles a setting (the settings screen's watch
 * switch, SettingsViewModel::setWatchOn). The other ids wait in DispatchingFunction.2.java.
 */
public final class DispatchingFunction extends hf4 implements Logger2, he4 {
    public final byte id;

    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    // The settings screen casts its setter references to he4, Function1's other name; both names offer b.
    @Override
    public final Object b(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.id;
        boolean handled = true;
        switch (id) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                    settingsViewModel.getClass();
                    // Launches the update in the view model's scope, so the change is applied
                    // asynchronously.
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(settingsViewModel), null, null, new OwnerInvokeContinuation(settingsViewModel, booleanValue, null, (byte) 2), 3);
                    return UnitMarker.INSTANCE;
                }
        }
        return UnitMarker.INSTANCE;
    }
}
