package unnamed;

/**
 * An abstract Iterable whose toString lists its elements as "[a, b, c]".
 */
public abstract class AbstractIterable implements Iterable {
    @Override
    public final String toString() {
        // An empty iterable yields "[]". Null elements print as "null".
        StringBuilder builder = new StringBuilder("[");
        boolean first = true;
        for (Object element : this) {
            // The separator is written before every element except the first.
            if (!first) builder.append(", ");
            builder.append(element);
            first = false;
        }
        builder.append(']');
        return builder.toString();
    }
}
