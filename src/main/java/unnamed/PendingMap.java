package unnamed;

/** The map of pending entries that StaleEntryFilter's second form is made for (it keeps no reference to it). */
public final class PendingMap {
}
