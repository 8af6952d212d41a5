/*
 * Two ways to treat a page: keep it whole or split it.
 */
package unnamed;

public enum PageSplitMode {
    WHOLE,
    SPLIT
}
