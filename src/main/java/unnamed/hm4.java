package unnamed;

/** The error a SimpleCallback's onError carries for a process; no member is read. */
public final class hm4 {
}
