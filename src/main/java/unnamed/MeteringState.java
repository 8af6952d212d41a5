package unnamed;

/**
 * States of a metering routine.
 */
public enum MeteringState {
    /**
     * Declaration order fixes the ordinals.
     */
    UNKNOWN,

    INACTIVE,

    METERING,

    CONVERGED,

    LOCKED,
}
