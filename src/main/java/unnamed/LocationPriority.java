package unnamed;

/** The location permission the app holds, and so how precise a shared location is: fine, coarse, or none. */
public enum LocationPriority {
    Fine,
    Coarse,
    None
}
