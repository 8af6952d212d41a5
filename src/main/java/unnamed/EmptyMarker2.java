package unnamed;

/** The marker NoOpHolder stands for and HolderPair holds. */
public interface EmptyMarker2 {
}
