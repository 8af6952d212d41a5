/*
 * Holds one shared array of two integer attribute ids.
 */
package unnamed;

public abstract class ThemeAttrs
{
    public static final int[] attrIds = new int[] {2130968750, 2130968820};
}
