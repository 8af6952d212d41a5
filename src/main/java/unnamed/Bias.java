package unnamed;

/** A one-axis alignment: where content of a size sits in a space, in a layout direction. */
public interface Bias {
    int calculatePosition(int size, int space, LayoutDirection3 layoutDirection);
}
