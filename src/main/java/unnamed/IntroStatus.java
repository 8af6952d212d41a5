package unnamed;

/**
 * Where an introduction to a contact stands, as the profile header (ProfileDetailsScreens.ProfileHeader) shows it by
 * ordinal: their key not yet received, waiting for them, connected.
 */
public enum IntroStatus {
    AWAITING_KEY,
    WAITING,
    CONNECTED
}
