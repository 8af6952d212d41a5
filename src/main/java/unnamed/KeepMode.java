/*
 * Two-valued mode, STORE or KEEP, with no behaviour of its own.
 */
package unnamed;

public enum KeepMode {
   STORE,
   KEEP;
}
