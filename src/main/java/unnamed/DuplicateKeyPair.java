/*
 * Records one key seen with two different values and builds the error for that clash.
 */
package unnamed;

public final class DuplicateKeyPair {

    public final Object key;

    public final Object firstValue;

    public final Object secondValue;

    public DuplicateKeyPair(Object key, Object firstValue,
                            Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Only creates the exception, and the caller must throw it; key a with values 1 and 2 yields
     * "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue);
    }
}
