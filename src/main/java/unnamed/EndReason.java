package unnamed;

/** Why an animation or a bounded collection ended: it reached its bound, or ran to its end. */
public enum EndReason {
    BoundReached,
    Finished
}
