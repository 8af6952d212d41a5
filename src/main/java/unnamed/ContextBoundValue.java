package unnamed;

/** The value ConstantContextFunction answers for any context; no file of this version reads a member of it. */
public final class ContextBoundValue {
}
