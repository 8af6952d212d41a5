/*
 * Describes a table index by name, uniqueness, columns and per-column sort orders. Equality and
 * hashing treat any two names that begin with "index_" as matching, while other names must be
 * equal exactly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TableInfoIndex {
    public final List columns;
    public final String name;
    public List orders;
    public final boolean unique;

    public TableInfoIndex(String name, boolean unique, List columns, List orders) {
        List resolvedOrders;
        name.getClass();
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        resolvedOrders = orders;
        // An empty orders list becomes one "ASC" per column, so columns [a, b] give [ASC, ASC]. An
        // index built without orders therefore equals one given explicit ascending orders.
        if (resolvedOrders.isEmpty()) {
            int size = columns.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add("ASC");
            }
            resolvedOrders = arrayList;
        }
        this.orders = resolvedOrders;
    }

    @Override
    public final boolean equals(Object other) {
        boolean matches = false;
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableInfoIndex)) {
            return false;
        }
        TableInfoIndex index = (TableInfoIndex) other;
        if (this.unique == index.unique && this.columns.equals(index.columns) && Objects2.equal(this.orders, index.orders)) {
            // When this name has the prefix, equality needs only the other name to have it too.
            // Otherwise the names must match exactly.
            if (BytesKt.startsWith(this.name, "index_", false)) {
                matches = BytesKt.startsWith(index.name, "index_", false);
            } else if (this.name.equals(index.name)) {
                matches = true;
            }
        }
        return matches;
    }

    @Override
    public final int hashCode() {
        // Every prefixed name hashes to one fixed constant, which keeps hashCode consistent with
        // equals, since equals ignores the rest of such names.
        return this.orders.hashCode() + CollectionHelper.hashWith((((BytesKt.startsWith(this.name, "index_", false) ? -1184239155 : this.name.hashCode()) * 31) + (this.unique ? 1 : 0)) * 31, 31, this.columns);
    }

    @Override
    public final String toString() {
        String columnsText = RelayComposables.formatCollectionTrailing(this.columns);
        String ordersText = RelayComposables.formatCollectionInline(this.orders);
        // The text is built with a margin marker at the start of each line, then the margins and
        // the common indent are stripped.
        return TextMargins.trimIndent(TextMargins.trimMargin("\n                |Index {\n                |   name = '" + this.name
                + "',\n                |   unique = '" + this.unique + "',\n                |   columns = {" + columnsText
                + "\n                |   orders = {" + ordersText + "\n                |}\n            "));
    }
}
