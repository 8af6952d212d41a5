/*
 * Immutable holder of an int index and a boxed, possibly null, Integer value.
 */
package unnamed;

public final class IntPair {

  public final Integer value;
  public final int index;

  public IntPair(int index, Integer value) {

    this.value = value;
    this.index = index;
  }

  public final Integer getValue() {

    return this.value;
  }

  public final int getIndex() {

    return this.index;
  }

}
