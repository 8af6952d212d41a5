/*
 * Three resting positions for a sheet, defined as plain constants.
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;
}
