/*
 * Base for an item picked by index from an ElementGroup. The constructor reads
 * container.elements[i] once, so i must be in range then, and compatibility defaults to false.
 */
package unnamed;

public abstract class IndexedElement {

	public final int count;
	public final ElementGroup container;
	public final int index;
	public final MediaFormat2 element;

	public IndexedElement(int count, ElementGroup container, int i) {
		this.count = count;
		this.container = container;
		this.index = i;
		this.element = container.elements[i];
	}

	public abstract int computeSize();

	public boolean isCompatibleWith(IndexedElement other) {
		return false;
	}
}
