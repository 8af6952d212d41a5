package unnamed;

/** Marks an iterable known to be empty, so a count needs no walk (ForwardingSession.count). */
public interface EmptyIterable {
}
