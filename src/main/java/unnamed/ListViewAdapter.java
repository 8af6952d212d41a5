package unnamed;

/**
 * Indexed view over the source's element array, read directly without a copy.
 */
public final class ListViewAdapter implements IndexedView {
  public final ElementNode source;

  public ListViewAdapter(ElementNode source) {
    this.source = source;
  }

  @Override
  public final Object get(int i) {
    // Indexes must be below size(), since the backing array may have spare slots.
    return (ElementEntry) this.source.elements.array[i];
  }

  @Override
  public final int size() {
    return this.source.elements.size();
  }
}
