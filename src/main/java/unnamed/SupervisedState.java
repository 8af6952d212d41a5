package unnamed;

/** Who supervises the device, as the settings screen notes it (by ordinal): no one, Family Link, an organisation. */
public enum SupervisedState {
    None,
    FamilyLink,
    Managed
}
