package unnamed;

/**
 * One row of the profile details screen's group list (ProfileDetailsScreens.ProfileDetailsGroup): its key (unique
 * within the screen, it names the row's test tag and the avatar's fallback), the title, and the avatar's image and
 * its label.
 */
public final class DetailsGroup {
    public final String key;
    public final String title;
    public final String imageUri;
    public final String imageLabel;

    public DetailsGroup(String key, String title, String imageUri, String imageLabel) {
        this.key = key;
        this.title = title;
        this.imageUri = imageUri;
        this.imageLabel = imageLabel;
    }
}
