package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The type column of a tab-separated entry line (ActionRequest kind 10 reads it as an index into
 * VALUES). No file of this version names a constant, nor builds the lambda that parses such lines,
 * so the enum declares none and every index reads as out of range.
 */
public enum EntryType {
    ;

    public static final List VALUES = ArraysKt.asList(values());
}
