/*
 * An interface of thirteen operations: inverse, mixing and comparing with another Signal,
 * long-to-long transforms, a validity check, a value getter, and filling float arrays.
 */
package unnamed;

public interface Signal {
    Signal inverse();

    long mix(Signal other, long factor);

    long apply(long other);

    long mixWith(Signal other, long factor);

    RequestData compare(Signal other, boolean areaEquality);

    long transform(long scale);

    long scale(long normalized);

    boolean isValid();

    void fillArray(float[] buffer);

    void fillFrom(Signal source, float[] buffer);

    long getValue();

    long shift(long posFraction);

    long offset(long shift);
}
