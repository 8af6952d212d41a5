/*
 * Enumerates the audio routing modes; ordinals follow declaration order.
 */
package unnamed;

public enum AudioRoutingMode {
    OVERRIDE, 
    AUDIO, 
    LONELY, 
    STA_CHANNEL, 
    NO_STA, 
    DEFAULT;

}
