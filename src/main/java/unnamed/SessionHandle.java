package unnamed;

/** A session that a SessionFactory creates for a context and its configuration. */
public interface SessionHandle {
}
