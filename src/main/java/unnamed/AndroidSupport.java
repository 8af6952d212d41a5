/*
 * Declares three constants, in ordinal order Supported, NoHardware and NeedsAndroid12.
 */
package unnamed;

public enum AndroidSupport {
    Supported,
    NoHardware,
    NeedsAndroid12
}
