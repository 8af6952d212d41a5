package unnamed;

/**
 * What the profile details screen shows of one contact (ProfileDetailsScreens reads it from
 * ProfileDetailsViewModel.profile): its node id, name and subtitle, the about text, the photo's uri, the
 * introduction's status, the dates they met, whether the user has blocked it, and the first commit's state of the page
 * (details: verified, reach, in common), which the scaffold's body hands to its sections. SuggestionBuilder builds another shape under this name; nothing in
 * this version creates SuggestionBuilder.
 */
public final class ProfileDetailsState {
    public final String id;
    public final String name;
    public final String subtitle;
    public final String about;
    public final String photoUri;
    public final IntroStatus introStatus;
    public final ContactDates contact;
    public final boolean blocked;
    public final ProfileDetailsUiState details;

    public ProfileDetailsState(String id, String name, String subtitle, String about, String photoUri,
            IntroStatus introStatus, ContactDates contact, boolean blocked, ProfileDetailsUiState details) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.about = about;
        this.photoUri = photoUri;
        this.introStatus = introStatus;
        this.contact = contact;
        this.blocked = blocked;
        this.details = details;
    }
}
