/*
 * Three stages, Initial, Main and Final, in declaration order.
 */
package unnamed;

public enum Stage {
    Initial,
    Main,
    Final
}
