package unnamed;

/**
 * No restore under way: where the restore side of the backup screen starts (StatefulViewModel) and where a cancel
 * returns to (PublishLinkTask 7).
 */
public final class RestoreIdle implements RestoreState {
    public static final RestoreIdle INSTANCE = new RestoreIdle();

    private RestoreIdle() {
    }

    @Override
    public final String toString() {
        return "RestoreIdle";
    }
}
