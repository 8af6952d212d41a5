package unnamed;

/** Mutable holder for a nullable float. */
public final class FloatHolder {
    /**
     * This starts out null, so check it before unboxing.
     */
    public Float value;
}
