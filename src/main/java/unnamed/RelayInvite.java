package unnamed;

/** A relay offered from the add-contact screen (InviteViewModel.previewRelay), shown for the user to confirm. */
public final class RelayInvite {
    public final String url;

    public RelayInvite(String url) {
        this.url = url;
    }
}
