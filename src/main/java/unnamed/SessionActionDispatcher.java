package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;

/**
 * One function object whose behaviour is picked by kind. Each case casts the bound receiver and
 * the argument to its own types, so a kind paired with the wrong receiver fails with
 * ClassCastException. This version creates kind 25 (the search screen's setQuery on
 * MessageSearchViewModel), kinds 0 to 3, the LoRa screen's direct-message and room
 * switches, board pick and show-all switch on LoraBoardViewModel, and 26 to 29: the settings screen's theme, dynamic
 * colour, low-power and Wi-Fi Aware setters on SettingsViewModel.
 */
public final class SessionActionDispatcher extends hf4 implements UnaryFunction, Logger2, he4 {
    public final byte kind;

    /**
     * The caller must pass a kind whose case matches the receiver's type.
     */
    public SessionActionDispatcher(int i, Object obj, Class owner, String name, String signature, int flags, byte kind) {
        super(i, obj, owner, name, signature, flags);
        this.kind = kind;
    }

    // The search screen hands its setQuery reference on as Logger2, another name of the same Function1; both names
    // offer convert, which is invoke here.
    @Override
    public final Object convert(Object obj) {
        return invoke(obj);
    }

    // The settings screen casts its setter references to he4, Function1's other name; both names offer b.
    @Override
    public final Object b(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        byte kind = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        boolean isImage = false;
        byte[] keyBytes = null;
        // Kinds 0 to 3 and 25 to 28 have their own case (kinds 4 to 24 wait in SessionActionDispatcher.2.java).
        // Any other value, negative ones included, takes the default branch, which expects a
        // SettingsViewModel and a Boolean.
        switch (kind) {
            case 0: {
                // Unboxing and the getClass() calls below act as null checks, so a null argument
                // or receiver throws NullPointerException before any work starts.
                boolean enabled = ((Boolean) obj).booleanValue();
                LoraBoardViewModel cb = (LoraBoardViewModel) receiver;
                cb.getClass();
                // Kinds 0 and 1 differ only in the byte passed to VisibilityController.
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(cb), null, null, new VisibilityController(cb, enabled, null, (byte) 1), 3);
                return unit;
            }
            case 1: {
                boolean enabled = ((Boolean) obj).booleanValue();
                LoraBoardViewModel cb = (LoraBoardViewModel) receiver;
                cb.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(cb), null, null, new VisibilityController(cb, enabled, null, (byte) 2), 3);
                return unit;
            }
            case 2: {
                BoardOption board = (BoardOption) obj;
                board.getClass();
                LoraBoardViewModel cb = (LoraBoardViewModel) receiver;
                cb.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(cb), null, null, new SuspendAction(cb, board, null, (byte) 4), 3);
                return unit;
            }
            case 3: {
                // Unlike kinds 0 and 1, this writes the state directly without launching a
                // coroutine.
                Boolean value = (Boolean) obj;
                value.booleanValue();
                ObservableState state = ((LoraBoardViewModel) receiver).state;
                state.getClass();
                state.update(null, value);
                return unit;
            }
            case 25: {
                String text = (String) obj;
                text.getClass();
                MessageSearchViewModel searchViewModel = (MessageSearchViewModel) receiver;
                kotlinx.coroutines.flow.MutableStateFlow queryState = searchViewModel.query;
                queryState.getClass();
                // The query is written directly without launching a coroutine.
                queryState.setValue(text);
                return unit;
            }
            case 26: {
                ThemeMode mode = (ThemeMode) obj;
                mode.getClass();
                SettingsViewModel cb2 = (SettingsViewModel) receiver;
                cb2.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(cb2), null, null, new SessionRunner(cb2, mode, null, (byte) 2), 3);
                return unit;
            }
            case 27: {
                boolean allow = ((Boolean) obj).booleanValue();
                SettingsViewModel allowance = (SettingsViewModel) receiver;
                allowance.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(allowance), null, null, new OwnerInvokeContinuation(allowance, allow, null, (byte) 0), 3);
                return unit;
            }
            case 28: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsViewModel allowance2 = (SettingsViewModel) receiver;
                allowance2.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(allowance2), null, null, new OwnerInvokeContinuation(allowance2, enabled, null, (byte) 1), 3);
                return unit;
            }
            default: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsViewModel settings = (SettingsViewModel) receiver;
                WifiAwareSettings wifiAwareSettings = settings.wifiAwareSettings;
                // A null wifiAwareSettings drops the change.
                if (wifiAwareSettings != null) {
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(settings), null, null, new BadgeTask((byte) 5, null, wifiAwareSettings, enabled), 3);
                }
                return unit;
            }
        }
    }
}
