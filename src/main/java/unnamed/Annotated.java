/*
 * Describes a named, indexed set of string items; each index also has its own list, nested element
 * and nullability. Repeatable and inline default to false, and annotations to empty.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    CursorColumns getType();

    int indexOf(String name);

    String getName();

    int size();

    String getItem(int index);

    default boolean isRepeatable() {
        return false;
    }

    /**
     * Returns the shared DefaultLists.EMPTY field rather than building a new list on each call.
     */
    default List getAnnotations() {
        return DefaultLists.EMPTY;
    }

    default boolean isInline() {
        return false;
    }

    List getItems(int index);

    Annotated getElement(int index);

    boolean isNullable(int index);
}
