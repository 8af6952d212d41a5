package unnamed;

/**
 * The table Kotlin's compiler makes for a when over a key's status (KeyStateTransitions.checkDeadline):
 * 1 an unknown key (no check), 2 an ended one (a check only when asked for), 3 and 4 a key that holds or is
 * bound elsewhere (a check before the ticket runs out).
 */
public final class KeyStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$KeyStatus = new int[VerdictReason.values().length];

    static {
        $SwitchMap$unnamed$KeyStatus[VerdictReason.UNKNOWN_KEY.ordinal()] = 1;
        $SwitchMap$unnamed$KeyStatus[VerdictReason.ENDED.ordinal()] = 2;
        $SwitchMap$unnamed$KeyStatus[VerdictReason.OK.ordinal()] = 3;
        $SwitchMap$unnamed$KeyStatus[VerdictReason.BOUND_ELSEWHERE.ordinal()] = 4;
    }
}
