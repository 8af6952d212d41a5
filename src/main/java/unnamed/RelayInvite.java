package unnamed;

/**
 * A relay offered for the user to confirm: from the add-contact screen (InviteViewModel.previewRelay), or from an
 * invite link (FontCatalog.invite), whose secret, when it carries one, is the commons room it invites to.
 */
public final class RelayInvite {
    public final String url;
    public final byte[] secret;

    public RelayInvite(String url) {
        this(url, null);
    }

    public RelayInvite(String url, byte[] secret) {
        this.url = url;
        this.secret = secret;
    }
}
