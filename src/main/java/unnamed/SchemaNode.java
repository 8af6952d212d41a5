/*
 * Describes a schema element with a name, a root and indexed children, each child having a name,
 * annotations and a required flag. Nullable and repeated default to false, and annotations default
 * to empty.
 */
package unnamed;

import java.util.List;

public interface SchemaNode {
    int indexOfName(String str);

    default boolean isNullable() {
        return false;
    }

    default List getAnnotations() {
        return EmptyList.s;
    }

    String getName();

    default boolean isRepeated() {
        return false;
    }

    SchemaRoot getRoot();

    int size();

    String getNameAt(int i);

    List getChildrenAt(int i);

    SchemaNode getChild(int i);

    boolean isRequired(int i);
}
