package app.valtalio.knit.ui.backup;

/**
 * The backup repository the backup screen's view model is made with (StatefulViewModel, which imports it from
 * here: Compose's animation state holds the name Repository in the package unnamed). No file of this version calls
 * a member of it: the backup and restore tasks that would (BackupTransferTask) are declared nowhere (guess: it
 * holds nothing yet).
 */
public final class Repository {
}
