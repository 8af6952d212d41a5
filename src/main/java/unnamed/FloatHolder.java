package unnamed;

/** Mutable holder for a nullable float. */
public final class FloatHolder {
    /**
     * This starts out null, so check it before unboxing.
     */
    public Float value;

    // MediaPreparedListener stores the duration here
    public void set(float value) {
        this.value = value;
    }
}
