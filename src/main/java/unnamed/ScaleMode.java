/*
 * Two scaling modes, FILL and FIT, with ordinals 0 and 1.
 */
package unnamed;

public enum ScaleMode {
   FILL,
   FIT;
}
