/*
 * Enumerates two fill modes, Filled and Outlined, with no other data.
 */
package unnamed;

public enum FillMode {
   Filled,
   Outlined;
}
