package unnamed;

/**
 Progress states of acquiring a fix.
 */
public enum FixState {
    Acquiring,
    Refining,
    Ready,
    Failed,
    ServicesOff
}
