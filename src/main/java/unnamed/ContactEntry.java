package unnamed;

/**
 * A contact as the profile details screen's previews list them: its key, its name and its photo (none in the
 * previews).
 */
public final class ContactEntry {
    public final String key;
    public final String name;
    public final String photoUri;

    public ContactEntry(String key, String name, String photoUri) {
        this.key = key;
        this.name = name;
        this.photoUri = photoUri;
    }
}
