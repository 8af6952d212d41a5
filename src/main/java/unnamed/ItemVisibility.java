/*
 * Four display states for an item, in this ordinal order.
 */
package unnamed;

public enum ItemVisibility {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    ItemVisibility() {
    }
}
