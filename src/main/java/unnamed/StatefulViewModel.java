package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import app.valtalio.knit.ui.backup.Repository;

public final class StatefulViewModel extends yqb {
    public final Context context;
    public final Repository repository;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow backupState;
    public final BackupFiles preferences;
    public final MutableStateFlow uiFlow;
    public final MutableStateFlow restoreState;
    private static final StatefulViewModelCompanion Companion = new StatefulViewModelCompanion();

    public StatefulViewModel(Context context, Repository repository, BackupFiles preferences) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set.
        context.getClass();
        repository.getClass();
        preferences.getClass();
        this.context = context;
        this.repository = repository;
        this.preferences = preferences;
        this.stateFlow = CryptoComposeUtils.nullSafeValue(KeyHidden.INSTANCE);
        // The same flow object as stateFlow, not a copy, so writes through either field are seen
        // by both.
        this.backupState = stateFlow;
        this.uiFlow = CryptoComposeUtils.nullSafeValue(RestoreIdle.INSTANCE);
        // Likewise the same object as uiFlow.
        this.restoreState = uiFlow;
    }
}
