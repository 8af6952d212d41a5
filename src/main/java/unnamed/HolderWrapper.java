/*
 * Mutable holder for a single HolderTarget delegate, which is null until assigned.
 */
package unnamed;

public final class HolderWrapper {
    public HolderTarget delegate;
}
