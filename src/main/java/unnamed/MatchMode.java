/*
 * Two matching modes, AT_LEAST and EXACT, with ordinals 0 and 1.
 */
package unnamed;

public enum MatchMode {
   AT_LEAST,
   EXACT;
}
