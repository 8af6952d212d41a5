package unnamed;

/** The handle a ForwardingHandle forwards to; no file of this version reads a member of it. */
public final class DefaultSizeSpec {
}
