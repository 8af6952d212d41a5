package unnamed;

/** What a WeakHolder holds weakly; no file of this version reads a member of it. */
public final class Referent {
}
