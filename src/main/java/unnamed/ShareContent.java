package unnamed;

/** What a share carries; ShareInvite is an invite link. */
public interface ShareContent {
}
