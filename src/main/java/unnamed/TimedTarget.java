package unnamed;

/** The handler a TimedHandle holds beside its deadline; no file of this version calls a member of it. */
public final class TimedTarget {
}
