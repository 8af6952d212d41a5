package unnamed;

public enum SessionFailure {
    DeadSession,
    OffScreenLocation;

    public static final LocationErrorClassifier Companion = new LocationErrorClassifier();

}
