/*
 * Two dispatch modes: Direct or in the background.
 */
package unnamed;

public enum DispatchMode {
    Direct,
    Background;
    DispatchMode() {}
}
