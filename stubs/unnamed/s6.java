package unnamed;

/** Stand-in: the library type that a StatePair holds beside Compose's un7; no member of it is called. */
public final class s6 {
}
