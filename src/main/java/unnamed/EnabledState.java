package unnamed;

public enum EnabledState implements com.google.crypto.tink.shaded.protobuf.Internal.EnumLite {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    public final int value;

    EnabledState(int i) {
        this.value = i;
    }

    /** Whether this state is ENABLED; the chat screen's StagedStatus draws nothing for any other. */
    public final boolean isEnabled() {
        return this == ENABLED;
    }

    /**
     * UNRECOGNIZED has no wire number, so asking for it fails instead of returning -1.
     */
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Checks.failArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
