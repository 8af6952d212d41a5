/*
 * Immutable pair of an int and a boolean, compared and hashed by value.
 */
package unnamed;

public final class IntFlagPair {
    public final int value;
    public final boolean flag;

    public IntFlagPair(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class otherClass;
            if (other != null) {
                otherClass = other.getClass();
            } else {
                otherClass = null;
            }

            // A null other gives a null class and fails this test, so equals returns false for
            // null.
            if (IntFlagPair.class == otherClass) {
                IntFlagPair pair = (IntFlagPair)other;

                boolean ret = this.value == pair.value && this.flag == pair.flag;
               return  ret;
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
         // For example, value 5 with flag true hashes to 5 * 31 + 1 = 156.
         int hashCode = this.value * 31;

         return hashCode + (this.flag ? 1 : 0);
    }
}
