package unnamed;

/** Compose stand-in: runtime's MutableVector as the text buffer's change list holds it: size and items. */
public class ChangeArray {
    public Object[] items = new Object[4];
    public int size;

    void add(Object item) {
        if (this.size == this.items.length) {
            this.items = java.util.Arrays.copyOf(this.items, this.size * 2);
        }
        this.items[this.size++] = item;
    }

    void clear() {
        java.util.Arrays.fill(this.items, null);
        this.size = 0;
    }
}
