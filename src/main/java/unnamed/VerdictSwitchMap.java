package unnamed;

/**
 * Maps {@link VerdictReason} ordinals to the case labels of the relay key line's switch (RelayComposeHelpers):
 * 1 holds, 2 unknown key, 3 ended, 4 bound elsewhere.
 */
public abstract class VerdictSwitchMap {
    public static final int[] $SwitchMap$unnamed$VerdictReason;

    static {
        int[] ordinals = new int[VerdictReason.values().length];
        ordinals[VerdictReason.OK.ordinal()] = 1;
        ordinals[VerdictReason.UNKNOWN_KEY.ordinal()] = 2;
        ordinals[VerdictReason.ENDED.ordinal()] = 3;
        ordinals[VerdictReason.BOUND_ELSEWHERE.ordinal()] = 4;
        $SwitchMap$unnamed$VerdictReason = ordinals;
    }
}
