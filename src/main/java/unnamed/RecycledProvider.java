package unnamed;

/** Tells RecycleGuardedStatement whether its statement was recycled (get yields a Boolean). */
public interface RecycledProvider extends Clock {
}
