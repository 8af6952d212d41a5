package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * The call settings' screen state that SessionStateHolder combines (UiStateCombiner): the stored settings and the
 * screen's permission state, the call store's preferences, the TURN address as it is typed, whether a scan runs
 * and the peer picked. Guess: one field for each of the holder's inputs, six in all as the defaults mask (63) of
 * its first state counts them.
 */
public final class SessionUiState {
    public final Preferences settings;
    public final Object permission;
    public final Preferences callPrefs;
    public final OutgoingMessage pending;
    public final boolean scanning;
    public final Object selectedPeer;

    public SessionUiState(Preferences settings, Object permission, Preferences callPrefs, OutgoingMessage pending, boolean scanning, Object selectedPeer) {
        this.settings = settings;
        this.permission = permission;
        this.callPrefs = callPrefs;
        this.pending = pending;
        this.scanning = scanning;
        this.selectedPeer = selectedPeer;
    }

    /** The state with the fields whose bit is set in defaults left at their start: nothing read, nothing typed. */
    public SessionUiState(Preferences settings, Object permission, Preferences callPrefs, int defaults) {
        this((defaults & 1) != 0 ? null : settings, (defaults & 2) != 0 ? null : permission,
                (defaults & 4) != 0 ? null : callPrefs, new OutgoingMessage(), false, null);
    }
}
