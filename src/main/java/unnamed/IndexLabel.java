/*
 * Immutable pair of an int index and a label; the constructor rejects a null label by calling
 * getClass on it.
 */
package unnamed;

public final class IndexLabel implements LabelEntry {
  public final int index;
  public final String label;

  public IndexLabel(int i, String str) {
    str.getClass();
    this.index = i;
    this.label = str;
  }

  public final int getIndex() {
    return this.index;
  }

  public final String getLabel() {
    return this.label;
  }
}
