package unnamed;

public enum EnabledState implements NumberedValue {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    public final int value;

    EnabledState(int i) {
        this.value = i;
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
