/*
 * Value type for a foreign key: the referenced table, its on-delete and on-update actions, and the
 * local and referenced column lists. equals and hashCode both cover all five fields. toString
 * prints a margin-trimmed block with each column list sorted before joining.
 */
package unnamed;

import java.util.ArrayList;

public final class ForeignKey {
    public final ArrayList columnNames;
    public final ArrayList referenceColumnNames;
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, ArrayList columnNames, ArrayList referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForeignKey)) {
            return false;
        }
        ForeignKey foreignKey = (ForeignKey) obj;
        // Intrinsics.areEqual compares the three strings and accepts nulls. The column lists use
        // ArrayList.equals, which is order-sensitive, so [a, b] and [b, a] differ here even though
        // toString prints both the same way.
        return Intrinsics.areEqual(this.referenceTable, foreignKey.referenceTable) && Intrinsics.areEqual(this.onDelete, foreignKey.onDelete) && Intrinsics.areEqual(this.onUpdate, foreignKey.onUpdate) && this.columnNames.equals(foreignKey.columnNames) && this.referenceColumnNames.equals(foreignKey.referenceColumnNames);
    }

    @Override
    public final int hashCode() {
        // Folds in referenceTable, then onDelete, onUpdate, columnNames and finally
        // referenceColumnNames, with 31 as the multiplier between steps. Every field used by
        // equals contributes, so equal keys hash alike.
        return this.referenceColumnNames.hashCode() + ((this.columnNames.hashCode() + ArgChecks.combine(this.onUpdate, ArgChecks.combine(this.onDelete, this.referenceTable.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Sorting before joining makes the printed order independent of list order; for example,
        // columns [b, a] print as a then b.
        String columns = Utils.joinColumns(CollectionFlattenKt.sorted(this.columnNames));
        String referenceColumns = Utils.joinReferenceColumns(CollectionFlattenKt.sorted(this.referenceColumnNames));
        StringBuilder builder = StringOutlines.build("\n                |ForeignKey {\n                |   referenceTable = '", this.referenceTable,
                "',\n                |   onDelete = '", this.onDelete, "',\n                |   onUpdate = '");
        StringOutlines.appendAll(builder, this.onUpdate, "',\n                |   columnNames = {", columns,
                "\n                |   referenceColumnNames = {");
        // The literals carry "|" margins and newline indents. trimMargin cuts each line up to its
        // "|", and trimIndent then strips what remains of the common indentation.
        return TextBlocks.trimIndent(TextBlocks.trimMargin(builder.append(referenceColumns).append("\n                |}\n            ").toString()));
    }
}
