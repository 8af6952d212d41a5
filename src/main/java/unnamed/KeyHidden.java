package unnamed;

/**
 * The backup state with no key shown: where the backup screen starts (StatefulViewModel) and where hiding the key
 * returns to (PublishLinkTask 6).
 */
public final class KeyHidden implements ProgressRecord {
    public static final KeyHidden INSTANCE = new KeyHidden();

    private KeyHidden() {
    }

    @Override
    public final String toString() {
        return "KeyHidden";
    }
}
