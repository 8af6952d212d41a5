package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the list that Kotlin's buildList builds (its internal ListBuilder): a mutable
 * list, filled by a builder and then handed on as a List.
 */
public class ItemList2<E> extends ArrayList<E> {
}
