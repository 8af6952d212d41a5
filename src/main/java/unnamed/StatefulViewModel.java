package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.security.SecureRandom;
import java.util.Random;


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

    /** Shows a new backup key: 30 random decimal digits, as ShownKey. */
    public final void startBackup() {
        MutableStateFlow keyState = this.stateFlow;
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder(30);
        // 30 random decimal digits
        for (int i = 0; i < 30; i++) {
            // 48 is the character code of '0', so nextInt(10) gives 0..9, which maps to
            // '0'..'9'.
            sb.append((char) (random.nextInt(10) + 48));
        }
        String key = sb.toString();
        // The generated key is published as ShownKey so the state holds the exact digits
        // built above.
        keyState.setValue(new ShownKey(key));
    }

    public final void cancelBackup() {
        MutableStateFlow keyState2 = this.stateFlow;
        // Hiding is skipped while a WriteProgress state is current, so a running write is
        // never replaced by KeyHidden.
        if (!(keyState2.getValue() instanceof WriteProgress)) {
            keyState2.setValue(KeyHidden.INSTANCE);
        }
    }

    /** The create-document picker's result: the backup is written there with the shown key. */
    public final void writeBackup(Uri uri) {
        MutableStateFlow backupState = this.stateFlow;
        Object currentBackup = backupState.getValue();
        ShownKey ready;
        // Export starts only when a key is ready and a uri was given; otherwise state is
        // left as it is.
        if (currentBackup instanceof ShownKey) {
            ready = (ShownKey) currentBackup;
        } else {
            ready = null;
        }
        if (ready != null) {
            String exportKey = ready.key;
            if (uri != null) {
                backupState.setValue(new WriteProgress(exportKey, 0L, 0L));
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(this), null, null,
                        new BackupTransferTask(this, uri, exportKey, null, (byte) 1), 3);
            }
        }
    }

    /** The open-document picker's result: the chosen backup waits for its key. */
    public final void pickRestore(Uri uri2) {
        // A null uri is ignored and leaves restoreState unchanged.
        if (uri2 != null) {
            this.restoreState.setValue(new RestoreAwaitingKey(false, uri2));
        }
    }

    /** The typed key for the picked backup: a valid one starts the restore into the staging directory. */
    public final void stageRestore(String recoveryKey) {
        recoveryKey.getClass();
        MutableStateFlow restoreState = this.uiFlow;
        Object currentRestore = restoreState.getValue();
        Uri backupUri;
        // A key is only taken while a restore awaits one or has failed; in any other state
        // the call does nothing.
        if (currentRestore instanceof RestoreAwaitingKey) {
            backupUri = ((RestoreAwaitingKey) currentRestore).uri;
        } else {
            if (!(currentRestore instanceof RestoreFailed)) {
                return;
            }
            backupUri = ((RestoreFailed) currentRestore).uri;
        }
        // only the digits count; a valid key has exactly 30 of them
        StringBuilder digits = new StringBuilder();
        int length = recoveryKey.length();
        for (int i = 0; i < length; i++) {
            char charAt = recoveryKey.charAt(i);
            // Character.isDigit also accepts non-ASCII digits, and every other character
            // is dropped, so "12345-67890-..." in six dashed groups of five still gives 30
            // digits.
            if (Character.isDigit(charAt)) {
                digits.append(charAt);
            }
        }
        String digitsOnly = digits.toString();
        if (digitsOnly.length() != 30) {
            digitsOnly = null;
        }
        if (digitsOnly == null) {
            // Wrong digit count goes back to awaiting a key with the same uri, so the user
            // can try again.
            restoreState.setValue(new RestoreAwaitingKey(true, backupUri));
        } else {
            // State moves to progress before the task is launched, so a second submit no
            // longer sees an awaiting-key state.
            restoreState.setValue(new RestoreProgress(0L, 0L));
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(this), null, null,
                    new BackupTransferTask(this, backupUri, digitsOnly, null, (byte) 0), 3);
        }
    }

    public final void cancelRestore() {
        MutableStateFlow restoreFlow = this.uiFlow;
        Object restoreState = restoreFlow.getValue();
        // Cancelling is ignored while a restore is running or being applied. A staged
        // restore has its staging directory deleted before the state returns to idle, so
        // no leftover files stay behind.
        if (!(restoreState instanceof RestoreProgress) && !Equality.equal(restoreState, RestoreApplying.INSTANCE)) {
            if (restoreState instanceof RestoreStaged) {
                Context storageContext = this.preferences.context;
                storageContext.getClass();
                File noBackupFilesDir = storageContext.getNoBackupFilesDir();
                FileUtils.deleteRecursively(new File(noBackupFilesDir, "restore-staging"));
            }
            restoreFlow.setValue(RestoreIdle.INSTANCE);
        }
    }

    /**
     * Applies the staged restore: the process restarts through RestartActivity, and KnitApplication moves the staged
     * files in place on the next start.
     */
    public final void confirmRestore() {
        Object previous;
        Context context = this.context;
        MutableStateFlow restoreFlow2 = this.uiFlow;
        if (restoreFlow2.getValue() instanceof RestoreStaged) {
            BackupFiles backupFiles = this.preferences;
            backupFiles.getClass();
            Context filesContext = backupFiles.context;
            filesContext.getClass();
            File stagingDir = new File(filesContext.getNoBackupFilesDir(), "restore-staging");
            // Applying needs the READY marker in the staging directory. Without it,
            // nothing changes.
            if (new File(stagingDir, "READY").exists()) {
                // Compare-and-set loop. It retries until RestoreApplying is stored even if
                // another writer changes the value meanwhile. Once it is stored, cancelRestore
                // refuses to cancel.
                do {
                    previous = restoreFlow2.getValue();
                } while (!restoreFlow2.compareAndSet(previous, RestoreApplying.INSTANCE));
                // Order matters: the mesh service is stopped, notifications are cleared
                // and shutdown is prepared before RestartActivity starts and the process
                // exits. The service and the restart activity are named by their class names.
                context.stopService(new Intent().setClassName(context, "app.valtalio.knit.mesh.MeshService"));
                ((NotificationManager) context.getSystemService("notification")).cancelAll();
                AppShutdown.prepare(context);
                int myPid = android.os.Process.myPid();
                // 268435456 = FLAG_ACTIVITY_NEW_TASK
                Intent restartIntent = new Intent().setClassName(context, "app.valtalio.knit.ui.backup.RestartActivity").putExtra("pid", myPid).addFlags(268435456);
                restartIntent.getClass();
                context.startActivity(restartIntent);
                // System.exit should not return. If it does, the event is reported.
                System.exit(0);
                Log2.reportUnexpected("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }
}
