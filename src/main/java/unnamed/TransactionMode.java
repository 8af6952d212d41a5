/*
 * Enumerates three transaction modes: deferred, immediate and exclusive.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;

}
