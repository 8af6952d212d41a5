package unnamed;

/** The two kinds of value that TypeSets groups into its primary and secondary sets. */
public enum ValueKind {
    PRIMARY, SECONDARY
}
