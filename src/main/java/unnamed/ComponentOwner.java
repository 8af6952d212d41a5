package unnamed;

/** What a component function is handed as its owner (KindFunction reads no member of it). */
public interface ComponentOwner {
}
