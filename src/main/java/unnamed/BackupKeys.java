package unnamed;

/** The characters a backup key is made of (StatefulViewModel.startBackup): the decimal digits. */
public final class BackupKeys {
    public static final byte[] ALPHABET = StringExt.toBytes("0123456789");

    private BackupKeys() {
    }
}
