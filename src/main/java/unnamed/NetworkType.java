/*
 * Four network kinds, NONE, WIFI, CELLULAR and OTHER, with ordinals 0 to 3.
 */
package unnamed;

public enum NetworkType {
   NONE,
   WIFI,
   CELLULAR,
   OTHER;
}
