package unnamed;

/** The result a SimpleCallback's onResult carries for a process; no member is read. */
public final class xd0 {
}
